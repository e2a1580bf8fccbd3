/*
 * Holds the fields Gson reads from a registration reply: a code, a token, an access token, a
 * refresh token and two boolean flags. All six have getters and setters. The class is Serializable
 * so the whole object can be passed through Java serialization, and since it declares no
 * serialVersionUID, that id is computed from the class's shape.
 */
package com.dalmeto.cash.networking.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseRegistrtation implements Serializable {

    @SerializedName("code")
    private String code;

    /**
     * This is a primitive boolean, so a missing key leaves it false rather than null; the same
     * holds for active.
     */
    @SerializedName("store")
    private boolean store;

    @SerializedName("token")
    private String token;

    @SerializedName("active")
    private boolean active;

    @SerializedName("accessToken")
    private String accessToken;

    @SerializedName("refreshToken")
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getCode() {
        return code;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getToken() {
        return token;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isStore() {
        return store;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setStore(boolean store) {
        this.store = store;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Prints only code and token; the flags and the access and refresh tokens are left out.
     */
    @Override
    public String toString() {
        return "ResponseRegistrtation{" +
                "code = '" + code + '\'' +
                ",token = '" + token + '\'' +
                "}";
    }
}
