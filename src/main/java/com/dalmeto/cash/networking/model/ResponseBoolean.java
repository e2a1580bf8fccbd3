/*
 * Gson reads the JSON key into a primitive boolean, so a response without that key reads as false.
 */
package com.dalmeto.cash.networking.model;

import com.google.gson.annotations.SerializedName;

/**
 * Yes/no answer under the JSON key "value".
 */
public class ResponseBoolean {

    @SerializedName("value")
    private boolean value;

    public boolean isValue() {
        return value;
    }

    @Override
    public String toString() {
        return "ResponseBoolean{" +
                "value = '" + value + '\'' +
                "}";
    }
}
