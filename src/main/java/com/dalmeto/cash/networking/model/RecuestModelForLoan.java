package com.dalmeto.cash.networking.model;

/**
 * Request body of applyForLoan; no caller fills it yet.
 */
public class RecuestModelForLoan {
}
