/*
 * Lists the representative states a contact can have. Each constant is read from JSON by its own
 * name, and getStatus returns that same text.
 */
package com.dalmeto.cash.networking.model.modelResponseWalletData.response_contacts;

import com.google.gson.annotations.SerializedName;

public enum UserRepStatus {



    @SerializedName("NONE")
    NONE("NONE"),
    @SerializedName("MY_PENDING")
    MY_PENDING("MY_PENDING"),
    @SerializedName("MY_APPROVED")
    MY_APPROVED("MY_APPROVED"),
    @SerializedName("OTHERS")
    OTHERS("OTHERS");
    private final String status;
    UserRepStatus(String status) {
        this.status = status;
    }

    public final String getStatus() {
        return status;
    }
}
