/*
 * Maps a JSON response made of seven independent boolean flags about a user: blocked by admin,
 * blocked by me, blocked me, deactivated, removed, store, and has an active loan. No code links
 * the flags, so several can be true at once, and callers must decide which one takes priority.
 */
package com.dalmeto.cash.networking.model.response_user_status;

import com.google.gson.annotations.SerializedName;

public class ResponseUserStatus {

    /**
     * Every flag is a primitive, so a key missing from the JSON reads as false rather than
     * unknown; for example, an absent blockedByAdmin looks the same as a user who is not blocked.
     */
    @SerializedName("blockedByAdmin")
    private boolean blockedByAdmin;

    @SerializedName("blockedByMe")
    private boolean blockedByMe;

    @SerializedName("blockedMe")
    private boolean blockedMe;

    @SerializedName("deactivated")
    private boolean deactivated;

    @SerializedName("hasActiveLoan")
    private boolean hasActiveLoan;

    @SerializedName("removed")
    private boolean removed;

    @SerializedName("store")
    private boolean store;

    public boolean isBlockedByAdmin() {
        return blockedByAdmin;
    }

    public boolean isBlockedByMe() {
        return blockedByMe;
    }

    public boolean isBlockedMe() {
        return blockedMe;
    }

    public boolean isDeactivated() {
        return deactivated;
    }

    /**
     * The getter name joins the is prefix onto the field name hasActiveLoan.
     */
    public boolean isHasActiveLoan() {
        return hasActiveLoan;
    }

    public boolean isRemoved() {
        return removed;
    }

    public boolean isStore() {
        return store;
    }

    public void setBlockedByAdmin(boolean blockedByAdmin) {
        this.blockedByAdmin = blockedByAdmin;
    }

    public void setBlockedByMe(boolean blockedByMe) {
        this.blockedByMe = blockedByMe;
    }

    public void setBlockedMe(boolean blockedMe) {
        this.blockedMe = blockedMe;
    }

    public void setDeactivated(boolean deactivated) {
        this.deactivated = deactivated;
    }

    public void setHasActiveLoan(boolean hasActiveLoan) {
        this.hasActiveLoan = hasActiveLoan;
    }

    public void setRemoved(boolean removed) {
        this.removed = removed;
    }

    public void setStore(boolean store) {
        this.store = store;
    }

    /**
     * Lists the flags in a different order from the field declarations, which changes only the
     * text this method produces.
     */
    @Override
    public String toString() {
        return
                "ResponseUserStatus{" +
                        "removed = '" + removed + '\'' +
                        ",blockedByMe = '" + blockedByMe + '\'' +
                        ",blockedByAdmin = '" + blockedByAdmin + '\'' +
                        ",store = '" + store + '\'' +
                        ",blockedMe = '" + blockedMe + '\'' +
                        ",deactivated = '" + deactivated + '\'' +
                        ",hasActiveLoan = '" + hasActiveLoan + '\'' +
                        "}";
    }
}
