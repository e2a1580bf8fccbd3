package com.dalmeto.cash.networking.model.ResponsePaymentActions;

import com.google.gson.annotations.SerializedName;

/**
 * The payment request's new status, e.g. "APPROVED", "REJECTED", "CANCELED" or "EXPIRED".
 */
public class ResponseActionPayment {

    @SerializedName("value")
    private String value;

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "ResponseActionPayment{" +
                "value = '" + value + '\'' +
                "}";
    }
}
