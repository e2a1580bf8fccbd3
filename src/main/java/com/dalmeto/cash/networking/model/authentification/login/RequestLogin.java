/*
 * Gson writes both fields under the keys username and password. Only the constructor sets them, so
 * each request is built once with both values and read back through the getters.
 */
package com.dalmeto.cash.networking.model.authentification.login;

import com.google.gson.annotations.SerializedName;

/**
 * Login request body. The phone number is sent under the JSON key "username".
 */
public class RequestLogin {

    @SerializedName("username")
    private String username;

    @SerializedName("password")
    private String password;

    public RequestLogin(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    @Override
    public String toString() {
        return "RequestLogin{" +
                "username = '" + username + '\'' +
                ",password = '" + password + '\'' +
                "}";
    }
}
