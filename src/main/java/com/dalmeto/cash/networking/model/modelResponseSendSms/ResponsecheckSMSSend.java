/*
 * Gson-filled response holding a "showButton" flag and a list of error items. The setters let a
 * caller build or adjust an instance directly, and toString prints both fields.
 */
package com.dalmeto.cash.networking.model.modelResponseSendSms;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponsecheckSMSSend {

    /**
     * A missing "showButton" key leaves this field at false.
     */
    @SerializedName("showButton")
    private boolean showButton;

    /**
     * A missing "errors" key leaves this field null rather than an empty list, so callers must
     * check for null before iterating.
     */
    @SerializedName("errors")
    private List<ErrorsItem> errors;

    public List<ErrorsItem> getErrors() {
        return errors;
    }

    public boolean isShowButton() {
        return showButton;
    }

    public void setErrors(List<ErrorsItem> errors) {
        this.errors = errors;
    }

    public void setShowButton(boolean showButton) {
        this.showButton = showButton;
    }

    @Override
    public String toString() {
        return
                "ResponsecheckSMSSend{" +
                        "showButton = '" + showButton + '\'' +
                        ",errors = '" + errors + '\'' +
                        "}";
    }
}
