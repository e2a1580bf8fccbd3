/*
 * Maps a JSON response whose value key holds an array, and Gson turns each element into a
 * QuadaFenItem from the payment options model package.
 */
package com.dalmeto.cash.networking.model.response_shared_wallet;

import com.dalmeto.cash.networking.model.payment_optians.QuadaFenItem;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseQuadaFen {

    @SerializedName("value")
    private List<QuadaFenItem> value;

    /**
     * Null when the response lacks a value key, so callers must check it before iterating.
     */
    public List<QuadaFenItem> getValue() {
        return value;
    }

    public void setValue(List<QuadaFenItem> value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return
                "ResponseQuadaFen{" +
                        "value = '" + value + '\'' +
                        "}";
    }
}
