/*
 * Wraps one page of contacts together with the total item and page counts reported alongside it.
 */
package com.dalmeto.cash.networking.model.modelResponseWalletData.response_contacts;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseContactList {
    @SerializedName("items")
    private List<ContactItemDto> value;
    @SerializedName("itemCount")
    private int itemCount;
    @SerializedName("pageCount")
    private int pageCount;

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getItemCount() {
        return itemCount;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setValue(List<ContactItemDto> value) {
        this.value = value;
    }

    public List<ContactItemDto> getValue() {
        // A null list, such as one left by a missing items key, yields a fresh empty list on each
        // call, so items added to it are not kept; use setValue to store a list.
        if (value == null) return new ArrayList<>();

        return value;
    }


    @Override
    public String toString() {
        return
                "ResponseContactList{" +
                        "value = '" + value + '\'' +
                        "}";
    }

}
