package com.dalmeto.cash.networking.model.response_pre_verification;

/**
 * The body is not read; only the outcome of the call counts.
 */
public class ResponsePreVerification {
}
