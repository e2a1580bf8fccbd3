/*
 * Receives a JSON response whose value key holds an array, which Gson maps into a list of
 * CountryItem objects.
 */
package com.dalmeto.cash.networking.model.response_pre_verification;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponsePreVerificationCountries {

    @SerializedName("value")
    private List<CountryItem> value;

    /**
     * Returns null, not an empty list, when the JSON has no value key.
     */
    public List<CountryItem> getValue() {
        return value;
    }

    public void setValue(List<CountryItem> value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return
                "ResponsePreVerificationCountries{" +
                        "value = '" + value + '\'' +
                        "}";
    }
}
