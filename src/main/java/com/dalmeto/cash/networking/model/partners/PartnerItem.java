/*
 * Represents one partner entry from a paged partner list, decoded by Gson and read only through
 * getters. equals and hashCode agree on id, brandName and photo, so two entries that differ only
 * in cognitoSub or nickname count as equal.
 */
package com.dalmeto.cash.networking.model.partners;

import com.google.gson.annotations.SerializedName;

public class PartnerItem {
    @SerializedName("cognitoSub")
    private String cognitoSub;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("brandName")
    private String brandName;

    @SerializedName("photo")
    private String photo;

    @SerializedName("id")
    private long id;

    public String getCognitoSub() {
        return cognitoSub;
    }

    public long getId() {
        return id;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getPhoto() {
        return photo;
    }

    public String getNickname() {
        return nickname;
    }

    @Override
    public String toString() {
        return
                "ItemsItem{" +
                        "brandName = '" + brandName + '\'' +
                        ",photo = '" + photo + '\'' +
                        ",id = '" + id + '\'' +
                        "}";
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PartnerItem that = (PartnerItem) o;

        if (id != that.id) return false;
        // The comparison handles null: two null brand names match, while null against a non-null
        // name does not.
        if (brandName != null ? !brandName.equals(that.brandName) : that.brandName != null)
            return false;
        return photo != null ? photo.equals(that.photo) : that.photo == null;
    }

    /**
     * Combines brandName, photo and id, the fields equals compares. A null string contributes 0, and
     * the long id is folded to an int by XORing its high and low 32 bits.
     */
    @Override
    public int hashCode() {
        int result = brandName != null ? brandName.hashCode() : 0;
        result = 31 * result + (photo != null ? photo.hashCode() : 0);
        // For example, id 5 gives 5 ^ 0 = 5, and id 4294967296 (1L << 32) gives 4294967297, whose
        // low 32 bits cast to 1.
        result = 31 * result + (int) (id ^ (id >>> 32));
        return result;
    }
}
