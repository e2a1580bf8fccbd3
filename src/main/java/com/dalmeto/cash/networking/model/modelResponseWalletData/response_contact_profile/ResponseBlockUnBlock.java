/*
 * Gson reads the JSON key "blocked" into a primitive boolean, so a response without that key reads
 * as not blocked.
 */
package com.dalmeto.cash.networking.model.modelResponseWalletData.response_contact_profile;

import com.google.gson.annotations.SerializedName;

/**
 * Whether the user is blocked after the toggle.
 */
public class ResponseBlockUnBlock {

    @SerializedName("blocked")
    private boolean blocked;

    public boolean isBlocked() {
        return blocked;
    }

    @Override
    public String toString() {
        return "ResponseBlockUnBlock{" +
                "blocked = '" + blocked + '\'' +
                "}";
    }
}
