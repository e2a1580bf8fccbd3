/*
 * Holds an error body whose JSON key "value" Gson maps to a list of Error entries, and toString
 * prints that list inside an "ErrorResponse{...}" wrapper.
 */
package com.dalmeto.cash.networking.error_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ErrorResponse {

    @SerializedName("value")
    private List<Error> value;

    public List<Error> getValue() {
        return value;
    }

    public void setValue(List<Error> value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "ErrorResponse{" +
                "value = '" + value + '\'' +
                "}";
    }
}
