/*
 * Carries an English first and last name as a request body whose Gson keys are firstNameEng and
 * lastNameEng. Both values are set through the constructor and can be replaced by the setters
 * before serialization.
 */
package com.dalmeto.cash.networking.model;

import com.google.gson.annotations.SerializedName;

public class RequestNickname {

    @SerializedName("firstNameEng")
    private String firstNameEng;

    @SerializedName("lastNameEng")
    private String lastNameEng;

    /**
     * Stores both arguments as given, null included, without any check.
     */
    public RequestNickname(String firstNameEng, String lastNameEng) {
        this.firstNameEng = firstNameEng;
        this.lastNameEng = lastNameEng;
    }

    public String getFirstNameEng() {
        return firstNameEng;
    }

    public String getLastNameEng() {
        return lastNameEng;
    }

    public void setFirstNameEng(String firstNameEng) {
        this.firstNameEng = firstNameEng;
    }

    public void setLastNameEng(String lastNameEng) {
        this.lastNameEng = lastNameEng;
    }

    @Override
    public String toString() {
        return "RequestNickname{" +
                "firstNameEng = '" + firstNameEng + '\'' +
                ",lastNameEng = '" + lastNameEng + '\'' +
                "}";
    }
}
