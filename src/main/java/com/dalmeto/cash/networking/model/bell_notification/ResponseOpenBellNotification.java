package com.dalmeto.cash.networking.model.bell_notification;

/**
 * The body is not read; only the outcome of the call counts.
 */
public class ResponseOpenBellNotification {
}
