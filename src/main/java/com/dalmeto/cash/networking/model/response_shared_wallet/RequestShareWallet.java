/*
 * Builds the JSON body for sharing a wallet with another user: the target user id goes under
 * toUser, next to a password. Both are set through the constructor and can be changed later
 * through the setters.
 */
package com.dalmeto.cash.networking.model.response_shared_wallet;

import com.google.gson.annotations.SerializedName;

public class RequestShareWallet {

    @SerializedName("toUser")
    private long toUser;

    @SerializedName("password")
    private String password;

    /**
     * The only constructor, so every instance starts with both values given explicitly.
     */
    public RequestShareWallet(long toUser, String password) {
        this.toUser = toUser;
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public long getToUser() {
        return toUser;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setToUser(long toUser) {
        this.toUser = toUser;
    }

    @Override
    public String toString() {
        return
                "RequestShareWallet{" +
                        "toUser = '" + toUser + '\'' +
                        ",password = '" + password + '\'' +
                        "}";
    }
}
