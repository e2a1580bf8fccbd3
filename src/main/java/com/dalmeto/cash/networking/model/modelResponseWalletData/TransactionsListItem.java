package com.dalmeto.cash.networking.model.modelResponseWalletData;

/**
 * One entry of ResponseWalletReporting's "transactionsList". Filled by Gson; no code reads its
 * fields, so none are declared and Gson skips the JSON keys.
 */
public class TransactionsListItem {
}
