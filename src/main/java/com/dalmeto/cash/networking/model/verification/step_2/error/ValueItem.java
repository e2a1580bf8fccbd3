package com.dalmeto.cash.networking.model.verification.step_2.error;

import com.google.gson.annotations.SerializedName;

/**
 * Класс, описывающий "полезные нагрузки" описывающий тип ошибки. Содержит имя поля, сообщение об ошибке и тип ошибки.
 */
public class ValueItem {

    // Имя поля, в котором произошла ошибка.
    @SerializedName("fieldName")
    private String fieldName;

    // Сообщение об ошибке, произошедшей во время заполнения поля.
    @SerializedName("message")
    private String message;

    // Тип ошибки.
    @SerializedName("fieldType")
    private String fieldType;


    /**
     * Any of the three fields is null when its key is missing from the error entry.
     */
    public String getFieldName() {
        return fieldName;
    }

    public String getFieldType() {
        return fieldType;
    }

    public String getMessage() {
        return message;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // The printed label is "ValueEditItem", not the class name.
        return "ValueEditItem{" +
                "fieldName = '" + fieldName + '\'' +
                ",message = '" + message + '\'' +
                ",fieldType = '" + fieldType + '\'' +
                "}";
    }

}
