/*
 * Gson model of a payment payload, with plain getters and setters. Three JSON keys differ from
 * their field names: currency fills curency, description fills paymantDetailDescription, and
 * paymentDetailTitle fills paymenDetailTitle. @Keep stops code shrinking from renaming the fields
 * that Gson reads by reflection.
 */
package com.dalmeto.cash.chat;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class MessagePaymant {

    /**
     * A primitive long, so a JSON object without an id leaves it at 0 instead of null.
     */
    @SerializedName("id")
    private long id;
    @SerializedName("amount")
    private String amount;
    /**
     * Read from the key currency, while MessagePost reads the key curency.
     */
    @SerializedName("currency")
    private String curency;
    @SerializedName("icon")
    private String icon;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String paymantDetailDescription;
    @SerializedName("paymentDetailTitle")
    private String paymenDetailTitle;

    public String getAmount() {
        return amount;
    }

    public String getCurency() {
        return curency;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public String getPaymantDetailDescription() {
        return paymantDetailDescription;
    }

    public String getPaymenDetailTitle() {
        return paymenDetailTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurency(String curency) {
        this.curency = curency;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPaymantDetailDescription(String paymantDetailDescription) {
        this.paymantDetailDescription = paymantDetailDescription;
    }

    public void setPaymenDetailTitle(String paymenDetailTitle) {
        this.paymenDetailTitle = paymenDetailTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "";
    }
}
