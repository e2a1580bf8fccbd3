/*
 * Holds the detail of one payment request read from JSON through Gson's @SerializedName mapping,
 * with getter and setter pairs for most fields. Two helpers turn the raw status and category
 * strings into Android string resource ids from R, so screens can show labels without matching the
 * strings themselves. Both helpers handle null before their switch and fall back to a default
 * resource for any value they don't list.
 */
package com.dalmeto.cash.networking.model.response_payment_request_detail;

import com.google.gson.annotations.SerializedName;
import com.dalmeto.cash.R;

public class ResponsePaymentRequestDetail {

    @SerializedName("date")
    private String date;

    @SerializedName("amount")
    private int amount;

    @SerializedName("walletOwner")
    private String walletOwner;

    @SerializedName("description")
    private String description;

    @SerializedName("from")
    private String from;

    @SerializedName("to")
    private String to;

    @SerializedName("receiverUserIsRemoved")
    private boolean receiverUserIsRemoved;

    @SerializedName("category")
    private String category;

    @SerializedName("title")
    private String title;

    @SerializedName("paymentStatus")
    private String paymentStatus;

    @SerializedName("myRequest")
    private boolean myRequest;

    /**
     * The JSON keys fromId and toId are stored under the names sentFromId and sentToId. Renaming
     * these fields keeps the mapping, but changing the annotation strings stops the ids from being
     * parsed.
     */
    @SerializedName("fromId")
    private long sentFromId;

    @SerializedName("toId")
    private long sentToId;

    @SerializedName("fromProfilePicture")
    private String fromProfilePicture;

    @SerializedName("toProfilePicture")
    private String toProfilePicture;

    public int getAmount() {
        return amount;
    }

    public String getCategory() {
        return category;
    }

    /**
     * Setters let a parsed instance be adjusted in place. Nothing here validates values, so a
     * negative amount or an unknown status string is stored as given.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public boolean isReceiverUserIsRemoved() {
        return receiverUserIsRemoved;
    }

    public void setReceiverUserIsRemoved(boolean receiverUserIsRemoved) {
        this.receiverUserIsRemoved = receiverUserIsRemoved;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWalletOwner() {
        return walletOwner;
    }

    public void setWalletOwner(String walletOwner) {
        this.walletOwner = walletOwner;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public boolean isMyRequest() {
        return myRequest;
    }

    public void setMyRequest(boolean myRequest) {
        this.myRequest = myRequest;
    }

    public long getSentFromId() {
        return sentFromId;
    }

    public void setSentFromId(long sentFromId) {
        this.sentFromId = sentFromId;
    }

    public long getSentToId() {
        return sentToId;
    }

    public void setSentToId(long sentToId) {
        this.sentToId = sentToId;
    }

    /**
     * Maps paymentStatus to a label resource. A switch on a null String throws
     * NullPointerException, which is why null is handled first and returns R.string.empty.
     */
    public int getPaymentStringResId() {
        if(this.paymentStatus == null) return R.string.empty;
        // Matching is exact and case-sensitive: "APPROVED" gives R.string.approved, while
        // "approved" or any status not listed here reaches the default branch.
        switch (this.paymentStatus) {
            case "PENDING":
                return R.string.pending;
            case "APPROVED":
                return R.string.approved;
            case "REJECTED":
                return R.string.rejected;
            case "EXPIRED":
                return R.string.expired;
            default:
                return R.string.empty_text_response_phone_contacts1;
        }
    }

    /**
     * Maps category to a label resource behind the same null check. For example, "SERVICE" gives
     * R.string.service, while null, "OTHER" or an empty string all give R.string.empty, so callers
     * cannot tell a missing category from an unknown one.
     */
    public int getPaymentCategoryResId() {
        if(this.category == null) return R.string.empty;
        switch (this.category) {
            case "SERVICE":
                return R.string.service;
            case "PRODUCT":
                return R.string.product;
            default:
                return R.string.empty;
        }
    }

    public String getFromProfilePicture() {
        return fromProfilePicture;
    }

    public void setFromProfilePicture(String fromProfilePicture) {
        this.fromProfilePicture = fromProfilePicture;
    }

    public String getToProfilePicture() {
        return toProfilePicture;
    }

    public void setToProfilePicture(String toProfilePicture) {
        this.toProfilePicture = toProfilePicture;
    }

    @Override
    public String toString() {
        // Leaves out both ids, both picture fields and receiverUserIsRemoved, so two objects with
        // the same text here can still differ.
        return "ResponsePaymentRequestDetail{" +
                "date = '" + date + '\'' +
                ",amount = '" + amount + '\'' +
                ",walletOwner = '" + walletOwner + '\'' +
                ",description = '" + description + '\'' +
                ",from = '" + from + '\'' +
                ",to = '" + to + '\'' +
                ",category = '" + category + '\'' +
                ",title = '" + title + '\'' +
                ",paymentStatus = '" + paymentStatus + '\'' +
                ",myRequest = '" + myRequest + '\'' +
                "}";
    }

}
