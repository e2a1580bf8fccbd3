package com.dalmeto.cash.networking.model.verification.step_2.error;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Класс, описывающий ошибку полученную в результате формирования запроса для шага 2 на верификацию.
 */
public class ResponseErrorVerification2 {

    // Вспомогательное поле, содержащее массив сообщений об ошибках.
    @SerializedName("value")
    private List<ValueItem> value;


    /**
     * Null when the error body has no "value" key; an empty list when it holds no errors.
     */
    public List<ValueItem> getValue() {
        return value;
    }

    public void setValue(List<ValueItem> value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "ResponseErrorVerification2{" +
                "value = '" + value + '\'' +
                "}";
    }

}
