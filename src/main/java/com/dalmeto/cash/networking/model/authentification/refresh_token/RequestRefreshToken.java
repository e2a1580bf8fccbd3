/*
 * Builds the body of a refresh-token request. It pairs a refresh token with a phone value, sent
 * under the JSON key "username", and a user id. The no-argument constructor lets Gson create an
 * empty instance. The three-argument constructor is the only way to set userId.
 */
package com.dalmeto.cash.networking.model.authentification.refresh_token;

import com.google.gson.annotations.SerializedName;

public class RequestRefreshToken {

    @SerializedName("username")
    private String phone;
    @SerializedName("refreshToken")
    private String refreshToken;
    /**
     * This field has no getter or setter, so after construction its value can only come from the
     * constructor or from Gson.
     */
    @SerializedName("userId")
    private long userId;

    /**
     * All fields stay null or 0 until the setters are called or Gson fills them.
     */
    public RequestRefreshToken() {
    }

    public RequestRefreshToken(String refreshToken, String phone, long userId) {
        this.refreshToken = refreshToken;
        this.phone = phone;
        this.userId = userId;
    }

    public String getPhone() {
        return phone;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @Override
    public String toString() {
        return "RequestRefreshToken{" +
                "refreshToken = '" + refreshToken + '\'' +
                ",username = '" + phone + '\'' +
                "}";
    }
}
