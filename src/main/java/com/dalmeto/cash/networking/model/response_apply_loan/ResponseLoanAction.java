/*
 * Gson reads the status from the JSON key "value" as a plain string; getValue returns null when
 * the key is absent, matching no status.
 */
package com.dalmeto.cash.networking.model.response_apply_loan;

import com.google.gson.annotations.SerializedName;

/**
 * The loan's new status, e.g. "APPROVED", "REJECTED" or "EXPIRED".
 */
public class ResponseLoanAction {

    @SerializedName("value")
    private String value;

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "ResponseLoanAction{" +
                "value = '" + value + '\'' +
                "}";
    }
}
