/*
 * Gson reads the JSON key "value" into a primitive boolean, so a response without that key reads
 * as not unshared.
 */
package com.dalmeto.cash.networking.model.response_un_share_wallet;

import com.google.gson.annotations.SerializedName;

/**
 * value is true when the wallet was unshared.
 */
public class ResponseUnShare {

    @SerializedName("value")
    private boolean value;

    public boolean isValue() {
        return value;
    }

    @Override
    public String toString() {
        return "ResponseUnShare{" +
                "value = '" + value + '\'' +
                "}";
    }
}
