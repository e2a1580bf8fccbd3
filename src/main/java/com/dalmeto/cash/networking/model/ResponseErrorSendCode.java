/*
 * Holds lists of error messages under three keys: phone number, a per-day SMS limit and a general
 * error. There are no annotations, so the field names as written act as the JSON keys under a
 * reflective mapper such as Gson.
 */
package com.dalmeto.cash.networking.model;

import java.util.List;

public class ResponseErrorSendCode {

    private List<String> phoneNumber;
    private List<String> smsLimitForPhoneNumberPerADay;
    private List<String> error;

    public List<String> getError() {
        return error;
    }

    public List<String> getPhoneNumber() {
        return phoneNumber;
    }

    public List<String> getSmsLimitForPhoneNumberPerADay() {
        return smsLimitForPhoneNumberPerADay;
    }

    public void setError(List<String> error) {
        this.error = error;
    }

    public void setPhoneNumber(List<String> phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSmsLimitForPhoneNumberPerADay(List<String> smsLimitForPhoneNumberPerADay) {
        this.smsLimitForPhoneNumberPerADay = smsLimitForPhoneNumberPerADay;
    }

    /**
     * The error list is left out of the text, so a general error can only be seen through
     * getError.
     */
    @Override
    public String toString() {
        return "ResponseErrorSendCode{" +
                "phoneNumber = '" + phoneNumber + '\'' +
                ",smsLimitForPhoneNumberPerADay = '" + smsLimitForPhoneNumberPerADay + '\'' +
                "}";
    }
}
