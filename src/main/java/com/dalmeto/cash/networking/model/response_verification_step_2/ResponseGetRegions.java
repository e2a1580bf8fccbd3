/*
 * Maps a JSON response whose value key holds an array of ValueItem entries, the same item type the
 * city response uses.
 */
package com.dalmeto.cash.networking.model.response_verification_step_2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseGetRegions {

    @SerializedName("value")
    private List<ValueItem> value;

    /**
     * Null when the value key is absent, so callers should check it before reading entries.
     */
    public List<ValueItem> getValue() {
        return value;
    }

    public void setValue(List<ValueItem> value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return
                "ResponseGetRegions{" +
                        "value = '" + value + '\'' +
                        "}";
    }
}
