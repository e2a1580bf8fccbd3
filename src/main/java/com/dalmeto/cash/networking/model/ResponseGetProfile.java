/*
 * Reads a profile body: the JSON "accounts" array becomes the public subProfiles list, and
 * phoneNumber is read-only through its getter.
 */
package com.dalmeto.cash.networking.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseGetProfile {

    @SerializedName("accounts")
    public List<SubProfile> subProfiles;

    @SerializedName("phoneNumber")
    private String phoneNumber;

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
