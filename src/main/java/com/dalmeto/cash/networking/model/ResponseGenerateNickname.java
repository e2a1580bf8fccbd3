/*
 * Gson reads the suggestion from the JSON key "value"; getValue returns null when the response
 * carries no such key.
 */
package com.dalmeto.cash.networking.model;

import com.google.gson.annotations.SerializedName;

/**
 * A free nickname the server suggests.
 */
public class ResponseGenerateNickname {

    @SerializedName("value")
    private String value;

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "ResponseGenerateNickname{" +
                "value = '" + value + '\'' +
                "}";
    }
}
