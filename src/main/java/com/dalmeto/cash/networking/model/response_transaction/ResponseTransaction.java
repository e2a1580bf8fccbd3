/*
 * Maps one transaction record from a JSON response: its id, amount, date text, the from and to
 * parties as strings, and a sentByMe flag. Gson fills every field through its SerializedName key,
 * and the getters and setters only read and write those fields.
 */
package com.dalmeto.cash.networking.model.response_transaction;

import com.google.gson.annotations.SerializedName;

public class ResponseTransaction {

    /**
     * The date stays as raw text, so any parsing or formatting is left to the caller.
     */
    @SerializedName("date")
    private String date;

    /**
     * An int, so Gson rejects a JSON amount with a fractional part, or one outside the int range,
     * instead of rounding or truncating it.
     */
    @SerializedName("amount")
    private int amount;

    /**
     * A missing sentByMe key leaves the primitive at false, which reads the same as an explicit
     * false.
     */
    @SerializedName("sentByMe")
    private boolean sentByMe;

    @SerializedName("from")
    private String from;

    /**
     * A missing id reads as 0, which callers cannot tell apart from a real id of 0.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("to")
    private String to;

    public int getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getFrom() {
        return from;
    }

    public int getId() {
        return id;
    }

    public String getTo() {
        return to;
    }

    public boolean isSentByMe() {
        return sentByMe;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSentByMe(boolean sentByMe) {
        this.sentByMe = sentByMe;
    }

    public void setTo(String to) {
        this.to = to;
    }

    @Override
    public String toString() {
        return
                "ResponseTransaction{" +
                        "date = '" + date + '\'' +
                        ",amount = '" + amount + '\'' +
                        ",sentByMe = '" + sentByMe + '\'' +
                        ",from = '" + from + '\'' +
                        ",id = '" + id + '\'' +
                        ",to = '" + to + '\'' +
                        "}";
    }
}
