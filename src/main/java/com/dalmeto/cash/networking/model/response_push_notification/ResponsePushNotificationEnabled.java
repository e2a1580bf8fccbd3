/*
 * Gson reads the JSON key "value" into a primitive boolean, so a response without that key reads
 * as notifications off.
 */
package com.dalmeto.cash.networking.model.response_push_notification;

import com.google.gson.annotations.SerializedName;

/**
 * Whether push notifications are on.
 */
public class ResponsePushNotificationEnabled {

    @SerializedName("value")
    private boolean value;

    public boolean isValue() {
        return value;
    }

    @Override
    public String toString() {
        return "ResponsePushNotificationEnabled{" +
                "value = '" + value + '\'' +
                "}";
    }
}
