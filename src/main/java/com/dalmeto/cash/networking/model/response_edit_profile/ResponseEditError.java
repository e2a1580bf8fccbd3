package com.dalmeto.cash.networking.model.response_edit_profile;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wrapper for the JSON object whose "value" array holds the edit errors. value is null when the
 * key is missing.
 */
public class ResponseEditError {

    @SerializedName("value")
    private List<ValueEditItem> value;

    public List<ValueEditItem> getValue() {
        return value;
    }

    public void setValue(List<ValueEditItem> value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "ResponseEditError{" +
                "value = '" + value + '\'' +
                "}";
    }
}
