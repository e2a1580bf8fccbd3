/*
 * Holds one chat participant's profile as Gson reads it from JSON, with each field bound to the
 * key in its SerializedName annotation. Keys absent from the JSON leave the booleans false, the id
 * 0 and the other fields null.
 */
package com.dalmeto.cash.networking.model.response_chat_message;

import app.profile.UserProfile.AccountType;

import com.google.gson.annotations.SerializedName;

public class ResponseChatUserProfile {

    /**
     * Public and without a getter, so callers read it directly; canSendMessage works the same way.
     */
    @SerializedName("removed")
    public boolean removed;
    @SerializedName("profilePicture")
    private String photo;
    @SerializedName("canSendMessage")
    public boolean canSendMessage;
    @SerializedName("name")
    private String name;
    @SerializedName("lastOnline")
    private String lastOnline;
    @SerializedName("canSendMoney")
    private boolean canSendMoney;
    @SerializedName("id")
    private long id;
    @SerializedName("accountType")
    private AccountType accountType;

    public boolean isCanSendMoney() {
        return canSendMoney;
    }

    public String getPhoto() {
        return photo;
    }

    /**
     * Turns a missing name into an empty string so callers can use it without a null check;
     * getPhoto and getLastOnline return their values unchanged, null included.
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastOnline() {
        return lastOnline;
    }

    public long getId() {
        return id;
    }

    public AccountType getAccountType() {
        return accountType;
    }
}
