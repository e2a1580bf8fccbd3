/*
 * Carries six boolean flags about an account's state, covering removal, blocking in either
 * direction, admin blocking, store and deactivation. Gson fills them from the matching JSON keys,
 * or code sets them through the setters. equals and hashCode both use all six flags, so two
 * instances are equal exactly when every flag matches. Changing a flag through a setter also
 * changes the hash, so an instance should not be modified while it is stored in a hash-based
 * collection.
 */
package com.dalmeto.cash.networking.model.modelResponseWalletData.response_contact_profile;

import com.google.gson.annotations.SerializedName;

public class StatusDTO {

    @SerializedName("removed")
    private boolean removed;

    @SerializedName("blockedByMe")
    private boolean blockedByMe;

    @SerializedName("blockedByAdmin")
    private boolean blockedByAdmin;

    @SerializedName("store")
    private boolean store;

    @SerializedName("blockedMe")
    private boolean blockedMe;

    @SerializedName("deactivated")
    private boolean deactivated;

    public boolean isDeactivated() {
        return deactivated;
    }

    public void setDeactivated(boolean deactivated) {
        this.deactivated = deactivated;
    }

    public void setRemoved(boolean removed) {
        this.removed = removed;
    }

    public void setBlockedByMe(boolean blockedByMe) {
        this.blockedByMe = blockedByMe;
    }

    public void setBlockedByAdmin(boolean blockedByAdmin) {
        this.blockedByAdmin = blockedByAdmin;
    }

    public void setStore(boolean store) {
        this.store = store;
    }

    public void setBlockedMe(boolean blockedMe) {
        this.blockedMe = blockedMe;
    }

    public boolean isRemoved() {
        return removed;
    }

    public boolean isBlockedByMe() {
        return blockedByMe;
    }

    public boolean isBlockedByAdmin() {
        return blockedByAdmin;
    }

    public boolean isStore() {
        return store;
    }

    public boolean isBlockedMe() {
        return blockedMe;
    }


    @Override
    public String toString() {
        return
                "StatusDTO{" +
                        "removed = '" + removed + '\'' +
                        ",blockedByMe = '" + blockedByMe + '\'' +
                        ",blockedByAdmin = '" + blockedByAdmin + '\'' +
                        ",store = '" + store + '\'' +
                        ",blockedMe = '" + blockedMe + '\'' +
                        ",deactivated = '" + deactivated + '\'' +
                        "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing with getClass rather than instanceof means that a subclass instance never
        // equals a plain StatusDTO.
        if (o == null || getClass() != o.getClass()) return false;

        StatusDTO statusDTO = (StatusDTO) o;

        if (removed != statusDTO.removed) return false;
        if (blockedByMe != statusDTO.blockedByMe) return false;
        if (blockedByAdmin != statusDTO.blockedByAdmin) return false;
        if (store != statusDTO.store) return false;
        if (blockedMe != statusDTO.blockedMe) return false;
        return deactivated == statusDTO.deactivated;
    }

    @Override
    public int hashCode() {
        // Each flag counts as 1 or 0, and each earlier flag is multiplied by 31 once per later
        // flag. With all flags false the result is 0; with only deactivated true it is 1; with
        // only removed true it is 31^5 = 28629151.
        int result = (removed ? 1 : 0);
        result = 31 * result + (blockedByMe ? 1 : 0);
        result = 31 * result + (blockedByAdmin ? 1 : 0);
        result = 31 * result + (store ? 1 : 0);
        result = 31 * result + (blockedMe ? 1 : 0);
        result = 31 * result + (deactivated ? 1 : 0);
        return result;
    }
}
