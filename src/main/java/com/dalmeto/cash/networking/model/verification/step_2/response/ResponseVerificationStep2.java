/*
 * Wraps the server's answer to verification step 2. Gson fills the "value" list with address
 * items, and an item whose JSON omits a numeric id keeps that id's -1 default.
 */
package com.dalmeto.cash.networking.model.verification.step_2.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseVerificationStep2 {

    // Вспомогательное поле, содержащее основные поля, описывающие адрес.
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
        return "ResponseVerificationStep2{" +
                "value = '" + value + '\'' +
                "}";
    }
}
