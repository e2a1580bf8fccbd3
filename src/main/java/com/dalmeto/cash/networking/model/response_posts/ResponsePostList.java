/*
 * One page of posts read by Gson. The JSON key "items" fills value, and itemCount is a separate
 * number from the server rather than the size of that list. toString prints only the list.
 */
package com.dalmeto.cash.networking.model.response_posts;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponsePostList {

    @SerializedName("itemCount")
    private int itemCount;

    @SerializedName("items")
    private List<PostItem> value;

    public int getItemCount() {
        return itemCount;
    }

    public List<PostItem> getValue() {
        return value;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setValue(List<PostItem> value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "ResponsePostList{" +
                "value = '" + value + '\'' +
                "}";
    }
}
