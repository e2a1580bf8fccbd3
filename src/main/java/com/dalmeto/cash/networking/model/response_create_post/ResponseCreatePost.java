/*
 * Gson reads the JSON key "value" into a primitive boolean, so a response without that key reads
 * as not saved.
 */
package com.dalmeto.cash.networking.model.response_create_post;

import com.google.gson.annotations.SerializedName;

/**
 * value is true when the post was saved.
 */
public class ResponseCreatePost {

    @SerializedName("value")
    private boolean value;

    public boolean isValue() {
        return value;
    }

    @Override
    public String toString() {
        return "ResponseCreatePost{" +
                "value = '" + value + '\'' +
                "}";
    }
}
