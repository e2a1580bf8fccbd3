/*
 * Carries a password and a payment id, which Gson writes under the keys "password" and "paymentId"
 * as the body of a payment action request. The two-argument constructor sets both values, and the
 * setters can replace either one later.
 */
package com.dalmeto.cash.networking.model.ResponsePaymentActions;

import com.google.gson.annotations.SerializedName;

public class RequestPaymentAction {

    @SerializedName("password")
    private String password;
    @SerializedName("paymentId")
    private long paymentId;

    public RequestPaymentAction(String password, long paymentId) {
        this.password = password;
        this.paymentId = paymentId;
    }

    public String getPassword() {
        return password;
    }

    public long getPaymentId() {
        return paymentId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPaymentId(long paymentId) {
        this.paymentId = paymentId;
    }

    @Override
    public String toString() {
        return "RequestPaymentAction{" +
                "password = '" + password + '\'' +
                ",paymentId = '" + paymentId + '\'' +
                "}";
    }
}
