/*
 * Holds the single "bellCount" integer that Gson reads from a count response. The value stays 0
 * when the key is absent, and toString wraps it in quotes.
 */
package com.dalmeto.cash.networking.model.bell_notification;

import com.google.gson.annotations.SerializedName;

public class ResponseBellNotificationCount {

    @SerializedName("bellCount")
    private int bellCount;

    public int getBellCount() {
        return bellCount;
    }

    public void setBellCount(int bellCount) {
        this.bellCount = bellCount;
    }

    @Override
    public String toString() {
        return "ResponseBellNotificationCount{" +
                "bellCount = '" + bellCount + '\'' +
                "}";
    }
}
