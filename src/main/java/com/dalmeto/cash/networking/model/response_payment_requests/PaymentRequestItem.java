/*
 * Represents one row of a list of payment requests parsed from JSON, and supplies a DiffUtil
 * callback so a RecyclerView adapter can compute the smallest set of updates between an old and a
 * new list. The callback treats id as identity and hands content comparison to equals. Like
 * hashCode, equals covers all six fields.
 */
package com.dalmeto.cash.networking.model.response_payment_requests;

import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class PaymentRequestItem {

    @SerializedName("date")
    private String date;

    @SerializedName("amount")
    private int amount;

    @SerializedName("claimantNickname")
    private String claimantNickname;

    @SerializedName("paymentStatus")
    private String paymentStatus;

    @SerializedName("id")
    private int id;

    @SerializedName("myRequest")
    private boolean myRequest;

    /**
     * Builds a new callback on each call. The callback keeps no state, so a single instance can
     * serve an adapter for its whole life.
     */
    public static DiffUtil.ItemCallback<PaymentRequestItem> diffUtil() {
        return new DiffUtil.ItemCallback<PaymentRequestItem>() {
            @Override
            public boolean areItemsTheSame(PaymentRequestItem rowOld, PaymentRequestItem rowNew) {
                // Identity is the id alone. A row whose status changes from PENDING to APPROVED
                // but keeps id 7 counts as the same item, so the list shows a change rather than a
                // removal and an insertion.
                return rowOld.id == rowNew.id;
            }

            @Override
            public boolean areContentsTheSame(PaymentRequestItem rowOld, PaymentRequestItem rowNew) {
                // In that case equals sees the differing paymentStatus and reports changed
                // contents, which prompts a rebind of that row.
                return rowOld.equals(rowNew);
            }
        };
    }

    public int getAmount() {
        return amount;
    }

    public String getClaimantNickname() {
        return claimantNickname;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setClaimantNickname(String claimantNickname) {
        this.claimantNickname = claimantNickname;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    @Override
    public String toString() {
        return "PaymentRequestItem{" +
                "date = '" + date + '\'' +
                ",amount = '" + amount + '\'' +
                ",claimantNickname = '" + claimantNickname + '\'' +
                ",paymentStatus = '" + paymentStatus + '\'' +
                ",id = '" + id + '\'' +
                ",myRequest = '" + myRequest + '\'' +
                "}";
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isMyRequest() {
        return myRequest;
    }

    public void setMyRequest(boolean myRequest) {
        this.myRequest = myRequest;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal objects always have equal hash
        // codes.
        return Objects.hash(
                date,
                amount,
                claimantNickname,
                paymentStatus,
                id,
                myRequest
        );
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) return true;

        // Comparing classes instead of using instanceof means an instance of a subclass is never
        // equal to a plain PaymentRequestItem.
        if (obj == null || getClass() != obj.getClass()) return false;

        PaymentRequestItem that = (PaymentRequestItem) obj;

        // Objects.equals lets a null date, nickname or status compare equal to null without
        // throwing.
        return (this.amount == that.amount
                && this.id == that.id
                && this.myRequest == that.myRequest
                && Objects.equals(this.date, that.date)
                && Objects.equals(this.claimantNickname, that.claimantNickname)
                && Objects.equals(this.paymentStatus, that.paymentStatus)
        );

    }
}
