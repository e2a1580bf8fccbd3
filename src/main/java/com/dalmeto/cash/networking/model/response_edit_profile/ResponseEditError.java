/*
 * Wraps the list of ValueItem entries that Gson reads from the JSON key "value"; toString prints
 * that list using the entries' own toString.
 */
package com.dalmeto.cash.networking.model.response_edit_profile;

import com.dalmeto.cash.networking.model.verification.step_2.error.ValueItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseEditError {

    @SerializedName("value")
    private List<ValueItem> value;

    public List<ValueItem> getValue() {
        return value;
    }

    public void setValue(List<ValueItem> value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "ResponseEditError{" +
                "value = '" + value + '\'' +
                "}";
    }
}
