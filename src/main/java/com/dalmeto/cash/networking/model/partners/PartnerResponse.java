/*
 * Holds one page of partners as PartnerItem entries, with the total item and page counts from the
 * same JSON response.
 */
package com.dalmeto.cash.networking.model.partners;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PartnerResponse {
    @SerializedName("itemCount")
    private int itemCount;
    @SerializedName("pageCount")
    private int pageCount;
    @SerializedName("items")
    private List<PartnerItem> items;

    public int getItemCount() {
        return itemCount;
    }

    public int getPageCount() {
        return pageCount;
    }

    /**
     * Returns the list as decoded, so it is null when the items key is missing; unlike
     * ResponseContactList, there is no empty-list fallback.
     */
    public List<PartnerItem> getItems() {
        return items;
    }

    @Override
    public String toString() {
        return
                "PartnerResponse{" +
                        "pageCount = '" + pageCount + '\'' +
                        ",items = '" + items + '\'' +
                        ",itemCount = '" + itemCount + '\'' +
                        "}";
    }
}
