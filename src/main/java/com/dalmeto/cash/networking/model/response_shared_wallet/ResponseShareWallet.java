/*
 * Gson reads the JSON key "value" into a primitive boolean, so a response without that key reads
 * as not shared.
 */
package com.dalmeto.cash.networking.model.response_shared_wallet;

import com.google.gson.annotations.SerializedName;

/**
 * value is true when the wallet was shared.
 */
public class ResponseShareWallet {

    @SerializedName("value")
    private boolean value;

    public boolean isValue() {
        return value;
    }

    @Override
    public String toString() {
        return "ResponseShareWallet{" +
                "value = '" + value + '\'' +
                "}";
    }
}
