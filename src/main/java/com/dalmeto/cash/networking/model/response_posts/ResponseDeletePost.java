/*
 * Gson reads the JSON key "value" into a primitive boolean, so an absent key reads as not deleted.
 */
package com.dalmeto.cash.networking.model.response_posts;

import com.google.gson.annotations.SerializedName;

/**
 * value is true when the post was deleted.
 */
public class ResponseDeletePost {

    @SerializedName("value")
    private boolean value;

    public boolean isValue() {
        return value;
    }

    @Override
    public String toString() {
        return "ResponseDeletePost{" +
                "value = '" + value + '\'' +
                "}";
    }
}
