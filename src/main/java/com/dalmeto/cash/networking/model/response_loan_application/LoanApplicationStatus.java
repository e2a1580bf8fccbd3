/*
 * Lists the nine loan statuses Gson accepts, each SerializedName matching its constant's name
 * exactly; getValue returns that same text, so it equals name() for every constant.
 */
package com.dalmeto.cash.networking.model.response_loan_application;

import com.google.gson.annotations.SerializedName;

public enum LoanApplicationStatus {

    @SerializedName("APPROVED")
    APPROVED("APPROVED"),

    @SerializedName("OVERDUE")
    OVERDUE("OVERDUE"),

    @SerializedName("SYSTEM_APPROVED")
    SYSTEM_APPROVED("SYSTEM_APPROVED"),

    @SerializedName("PENDING")
    PENDING("PENDING"),

    @SerializedName("REJECTED")
    REJECTED("REJECTED"),

    @SerializedName("SYSTEM_REJECTED")
    SYSTEM_REJECTED("SYSTEM_REJECTED"),

    @SerializedName("CLOSED")
    CLOSED("CLOSED"),

    @SerializedName("CLOSING")
    CLOSING("CLOSING"),

    @SerializedName("PROLONGED")
    PROLONGED("PROLONGED");

    /**
     * Fixed at construction and read only through getValue.
     */
    private final String value;

    LoanApplicationStatus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

}
