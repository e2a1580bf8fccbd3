package com.dalmeto.cash.networking.model;

/**
 * The body is not read; only the outcome of the call counts.
 */
public class ResponseSendPushToken {
}
