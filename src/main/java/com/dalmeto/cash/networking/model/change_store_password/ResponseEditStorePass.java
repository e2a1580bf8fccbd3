package com.dalmeto.cash.networking.model.change_store_password;

/**
 * The body is not read; only the outcome of the call counts.
 */
public class ResponseEditStorePass {
}
