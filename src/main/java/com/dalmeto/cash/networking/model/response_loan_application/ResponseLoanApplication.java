/*
 * Wraps the list of LoanApplicationItem rows that Gson reads from the JSON key "value"; a missing
 * key leaves the list null rather than empty, so callers must check before iterating.
 */
package com.dalmeto.cash.networking.model.response_loan_application;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseLoanApplication {

    @SerializedName("value")
    private List<LoanApplicationItem> value;

    public List<LoanApplicationItem> getValue() {
        return value;
    }

    public void setValue(List<LoanApplicationItem> value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return
                "ResponseLoanApplication{" +
                        "value = '" + value + '\'' +
                        "}";
    }
}
