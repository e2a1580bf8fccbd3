/*
 * Holds a login response that Gson fills from JSON. It carries the access, refresh and plain
 * tokens, the user id, account flags and a nested list of further accounts. Callers read the
 * tokens and ids through getters. The removal, account-type and default-account fields are public
 * and are read directly.
 */
package com.dalmeto.cash.networking.model.authentification.login;

import app.profile.UserProfile.AccountType;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class ResponseLogin  {

    @SerializedName("active")
    private boolean active;
    @SerializedName("scheduledForRemoval")
    public boolean isPendingRemoval;
    @SerializedName("willBeRemovedAt")
    public Date removalDate;
    @SerializedName("accountType")
    public AccountType accountType;
    /**
     * Gson builds this class through its implicit no-argument constructor, so this initializer
     * runs first. The field stays true whenever the JSON has no "defaultAccount" key.
     */
    @SerializedName("defaultAccount")
    public boolean  currentAccount = true;
    @SerializedName("store")
    private boolean store;
    /**
     * Each element is parsed as another ResponseLogin, so an account entry can carry its own
     * tokens, flags and, in turn, its own "accounts" list.
     */
    @SerializedName("accounts")
    private List<ResponseLogin> accounts;
    @SerializedName("accessToken")
    private String accessToken;
    @SerializedName("refreshToken")
    private String refreshToken;
    @SerializedName("token")
    private String  token;
    @SerializedName("userId")
    private long userId;

    public String getAccessToken() {
        return accessToken;
    }

    public List<ResponseLogin> getAccounts() {
        return accounts;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getToken() {
        return token;
    }

    public long getUserId() {
        return userId;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isStore() {
        return store;
    }

    /**
     * Only active, store and the three token strings appear here; the user id, the account type,
     * the removal fields and the nested accounts are left out.
     */
    @Override
    public String toString() {
        return "ResponseLogin{" +
                "active = '" + active + '\'' +
                ",store = '" + store + '\'' +
                ",accessToken = '" + accessToken + '\'' +
                ",token = '" + token + '\'' +
                ",refreshToken = '" + refreshToken + '\'' +
                "}";
    }
}
