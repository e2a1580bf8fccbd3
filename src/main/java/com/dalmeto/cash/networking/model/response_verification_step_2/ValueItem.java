/*
 * Gson reads "id" into a boxed Integer, so an item without an id gives null from getId rather than
 * 0; name likewise stays null when absent.
 */
package com.dalmeto.cash.networking.model.response_verification_step_2;

import com.google.gson.annotations.SerializedName;

/**
 * A region or a city: its id and its name.
 */
public class ValueItem {

    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "ValueItem{" +
                "id = '" + id + '\'' +
                ",name = '" + name + '\'' +
                "}";
    }
}
