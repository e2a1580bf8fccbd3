/*
 * Wraps a bell-notification response: an unread count plus the list of NotificationItem entries
 * that Gson parses from the "notifications" array. Callers read both through the getters, and the
 * setters can replace them.
 */
package com.dalmeto.cash.networking.model.bell_notification;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseBellNotifications {

    @SerializedName("bellCount")
    private int bellCount;
    /**
     * If the JSON has no "notifications" key, Gson leaves this field null rather than an empty
     * list, so callers that iterate it must check for null.
     */
    @SerializedName("notifications")
    private List<NotificationItem> notifications;

    public int getBellCount() {
        return bellCount;
    }

    public List<NotificationItem> getNotifications() {
        return notifications;
    }

    public void setBellCount(int bellCount) {
        this.bellCount = bellCount;
    }

    public void setNotifications(List<NotificationItem> notifications) {
        this.notifications = notifications;
    }

    @Override
    public String toString() {
        return "ResponseBellNotifications{" +
                "bellCount = '" + bellCount + '\'' +
                ",notifications = '" + notifications + '\'' +
                "}";
    }
}
