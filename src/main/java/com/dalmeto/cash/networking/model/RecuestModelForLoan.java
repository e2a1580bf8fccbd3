package com.dalmeto.cash.networking.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of applyForLoan: the amount picked, the full name the user signs the agreement with
 * and the password that confirms it. Server errors name the fields "fullName" and "password".
 */
public class RecuestModelForLoan {
    @SerializedName("amount")
    private long amount;
    @SerializedName("fullName")
    private String fullName;
    @SerializedName("password")
    private String password;

    public RecuestModelForLoan(long amount, String fullName, String password) {
        this.amount = amount;
        this.fullName = fullName;
        this.password = password;
    }

    public long getAmount() {
        return amount;
    }

    public String getFullName() {
        return fullName;
    }

    public String getPassword() {
        return password;
    }
}
