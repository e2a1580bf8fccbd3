/*
 * Gson reads the JSON key "token" into the field; getToken returns null when the response carries
 * no such key.
 */
package com.dalmeto.cash.networking.model.authentification.refresh_token;

import com.google.gson.annotations.SerializedName;

/**
 * The new access token.
 */
public class ResponseRefreshToken {

    @SerializedName("token")
    private String token;

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "ResponseRefreshToken{" +
                "token = '" + token + '\'' +
                "}";
    }
}
