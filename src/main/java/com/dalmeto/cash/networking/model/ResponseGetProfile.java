package com.dalmeto.cash.networking.model;

import f.k.d.d0.b;

import java.util.List;

public class ResponseGetProfile {

    /**
     * subProfiles is public and may be null when the response has no list.
     */
    @b("accounts")
    public List<SubProfile> subProfiles;

    @b("phoneNumber")
    private String phoneNumber;

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
