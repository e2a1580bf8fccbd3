package com.dalmeto.cash.networking.model.modelResponseSendSms;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of ResponsecheckSMSSend's "errors": the field it is about and its message.
 */
public class ErrorsItem {

    @SerializedName("fieldName")
    private String fieldName;

    @SerializedName("message")
    private String message;

    public String getFieldName() {
        return fieldName;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ErrorsItem{" +
                "fieldName = '" + fieldName + '\'' +
                ",message = '" + message + '\'' +
                "}";
    }
}
