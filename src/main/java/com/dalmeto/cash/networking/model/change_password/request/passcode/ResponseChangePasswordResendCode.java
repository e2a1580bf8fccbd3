package com.dalmeto.cash.networking.model.change_password.request.passcode;

/**
 * The body is not read; only the outcome of the call counts.
 */
public class ResponseChangePasswordResendCode {
}
