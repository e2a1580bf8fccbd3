/*
 * Gson reads the JSON key "value" into a primitive boolean, so an absent key reads as false, the
 * same as an unsent invitation.
 */
package com.dalmeto.cash.networking.model.modelResponseWalletData.response_contacts;

import com.google.gson.annotations.SerializedName;

/**
 * value is true when the invitation SMS was sent.
 */
public class ResponseSmsSend {

    @SerializedName("value")
    private boolean value;

    public boolean isValue() {
        return value;
    }

    @Override
    public String toString() {
        return "ResponseSmsSend{" +
                "value = '" + value + '\'' +
                "}";
    }
}
