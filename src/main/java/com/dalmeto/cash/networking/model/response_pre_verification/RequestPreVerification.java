/*
 * Holds a birth date string and a numeric country id, which Gson writes into a JSON request body
 * under the keys birthDate and countryId; callers create it empty and fill it through the setters
 * before it is sent.
 */
package com.dalmeto.cash.networking.model.response_pre_verification;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class RequestPreVerification {

    @SerializedName("birthDate")
    private String birthDate;

    @SerializedName("countryId")
    private int countryId;

    public RequestPreVerification() {
    }

    public String getBirthDate() {
        return birthDate;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    @Override
    public String toString() {
        return
                "RequestPreVerification{" +
                        "birthDate = '" + birthDate + '\'' +
                        ",countryId = '" + countryId + '\'' +
                        "}";
    }
}
