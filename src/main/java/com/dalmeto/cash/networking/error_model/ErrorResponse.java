package com.dalmeto.cash.networking.error_model;

import f.k.d.d0.b;

import java.util.List;

/**
 * Wraps a list of Error entries. value stays null until set, so callers check it before reading.
 */
public class ErrorResponse {

    @b("value")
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
