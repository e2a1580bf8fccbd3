/*
 * Response body that Gson fills by its @SerializedName keys through the implicit no-argument
 * constructor. The getters expose the values and the setters allow local edits.
 */
package com.dalmeto.cash.networking.model.response_payment_to;

import com.google.gson.annotations.SerializedName;

public class ResponsePaymentTo
{
    /**
     * As a primitive long, amount stays 0 when the key is missing from the JSON, and paymentId
     * behaves the same way.
     */
    @SerializedName("amount")
    private long amount;

    @SerializedName("cognitoSub")
    private String cognitoSub;

    @SerializedName("description")
    private String description;

    @SerializedName("paymentId")
    private long paymentId;

    /**
     * Kept as the raw string received, with no mapping to an enum type.
     */
    @SerializedName("paymentTypeEnum")
    private String paymentTypeEnum;

    public long getAmount()
    {
        return amount;
    }

    public String getCognitoSub()
    {
        return cognitoSub;
    }

    public String getDescription()
    {
        return description;
    }

    public long getPaymentId()
    {
        return paymentId;
    }

    public String getPaymentTypeEnum()
    {
        return paymentTypeEnum;
    }

    public void setAmount(long amount)
    {
        this.amount = amount;
    }

    public void setCognitoSub(String cognitoSub)
    {
        this.cognitoSub = cognitoSub;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public void setPaymentId(long paymentId)
    {
        this.paymentId = paymentId;
    }

    public void setPaymentTypeEnum(String paymentTypeEnum)
    {
        this.paymentTypeEnum = paymentTypeEnum;
    }
}
