/*
 * Gson model of a post payload: id, amount, currency, image URL and a detail title, with plain
 * accessors. @Keep stops code shrinking from renaming the fields that Gson reads by reflection.
 */
package com.dalmeto.cash.chat;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class MessagePost {
    @SerializedName("id")
    private long id;
    @SerializedName("amount")
    private String amount;
    /**
     * The JSON key here is curency, not the currency key that MessagePaymant uses.
     */
    @SerializedName("curency")
    private String curency;
    @SerializedName("imageUrl")
    private String imageUrl;

    public String getAmount() {
        return amount;
    }

    public String getCurency() {
        return curency;
    }

    public long getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPostDetailTitle() {
        return postDetailTitle;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurency(String curency) {
        this.curency = curency;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPostDetailTitle(String postDetailTitle) {
        this.postDetailTitle = postDetailTitle;
    }

    /**
     * Declared after the accessors but mapped like the other fields, from the key postDetailTitle.
     */
    @SerializedName("postDetailTitle")
    private String postDetailTitle;

    @Override
    public String toString() {
        return "";
    }
}
