package com.dalmeto.cash.networking.model.response_pre_verification;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the "value" array of the pre-verification countries response.
 */
public class CountryItem {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
