package com.dalmeto.cash.networking.model.response_edit_profile;

/**
 * The body is not read; only the outcome of the call counts.
 */
public class ResponseEditProfile {
}
