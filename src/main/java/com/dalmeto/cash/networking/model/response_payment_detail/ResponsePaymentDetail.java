/*
 * Holds the detail of one payment as read from JSON, with Gson filling each field from the key
 * named in its @SerializedName annotation. Apart from setRecipientRepresentative, the class has no
 * setters, so every other value comes only from deserialization and is read back through plain
 * getters.
 */
package com.dalmeto.cash.networking.model.response_payment_detail;

import com.google.gson.annotations.SerializedName;

public class ResponsePaymentDetail {

    @SerializedName("date")
    private String date;

    @SerializedName("amount")
    private int amount;

    @SerializedName("sentByMe")
    private boolean sentByMe;

    @SerializedName("recipientName")
    private String recipientName;

    @SerializedName("description")
    private String description;

    @SerializedName("subcategory")
    private String subcategory;

    /**
     * The JSON key senderIsRemoved lands in isSenderIsRemoved and is read through
     * isSenderIsRemoved(). The same pattern holds for receiverIsRemoved and
     * recipientRepresentative below.
     */
    @SerializedName("senderIsRemoved")
    private boolean isSenderIsRemoved;

    @SerializedName("receiverIsRemoved")
    private boolean isReceiverIsRemoved;

    /**
     * senderId is a long while userId below is an int, so an id above the int range fits here but
     * would not fit in userId.
     */
    @SerializedName("senderId")
    private long senderId;

    @SerializedName("recipientRepresentative")
    private boolean isRecipientRepresentative;

    @SerializedName("userId")
    private int userId;

    @SerializedName("senderName")
    private String senderName;

    @SerializedName("senderProfilePicture")
    private String senderProfilePicture;

    @SerializedName("recipientProfilePicture")
    private String recipientProfilePicture;

    public int getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public String getRecipientProfilePicture() {
        return recipientProfilePicture;
    }

    public long getSenderId() {
        return senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderProfilePicture() {
        return senderProfilePicture;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isReceiverIsRemoved() {
        return isReceiverIsRemoved;
    }

    public boolean isRecipientRepresentative() {
        return isRecipientRepresentative;
    }

    public boolean isSenderIsRemoved() {
        return isSenderIsRemoved;
    }

    public boolean isSentByMe() {
        return sentByMe;
    }

    /**
     * This is the only mutator, so code can change the representative flag after parsing without
     * touching any other field.
     */
    public void setRecipientRepresentative(boolean recipientRepresentative) {
        isRecipientRepresentative = recipientRepresentative;
    }

    @Override
    public String toString() {
        // Lists only seven fields. senderId, the removal flags, the representative flag,
        // senderName and both picture fields are left out, so two instances with the same text can
        // still differ.
        return "ResponsePaymentDetail{" +
                "date = '" + date + '\'' +
                ",amount = '" + amount + '\'' +
                ",sentByMe = '" + sentByMe + '\'' +
                ",recipientName = '" + recipientName + '\'' +
                ",description = '" + description + '\'' +
                ",subcategory = '" + subcategory + '\'' +
                ",userId = '" + userId + '\'' +
                "}";
    }
}
