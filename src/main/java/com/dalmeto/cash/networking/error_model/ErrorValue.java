package com.dalmeto.cash.networking.error_model;

import com.google.gson.annotations.SerializedName;

/**
 * Result of a limit or loan-line request: value is "true" when it was done.
 */
public class ErrorValue {

    @SerializedName("value")
    private String value;

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "ErrorValue{" +
                "value = '" + value + '\'' +
                "}";
    }
}
