/*
 * Gson reads the option from the JSON key "value" as a plain string; getValue returns null when
 * the key is absent.
 */
package com.dalmeto.cash.networking.model.response_privacy_policy;

import com.google.gson.annotations.SerializedName;

/**
 * The selected online-status option.
 */
public class ResponsePrivacyPolicy {

    @SerializedName("value")
    private String value;

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "ResponsePrivacyPolicy{" +
                "value = '" + value + '\'' +
                "}";
    }
}
