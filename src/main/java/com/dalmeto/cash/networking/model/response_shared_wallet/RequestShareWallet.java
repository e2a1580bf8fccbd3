package com.dalmeto.cash.networking.model.response_shared_wallet;

import f.k.d.d0.b;

public class RequestShareWallet {

    @b("toUser")
    private long toUser;

    @b("password")
    private String password;

    /**
     * The only constructor, so the recipient id and password must both be supplied up front.
     * Neither is checked; a null password is stored as is.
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
