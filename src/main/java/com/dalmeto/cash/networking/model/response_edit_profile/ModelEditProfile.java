/*
 * Holds the editable profile values (email, English first and last name, nickname, contact number
 * and a list of addresses) under the annotated JSON keys, with a plain getter and setter for each.
 * Nothing here checks, trims or converts the values.
 */
package com.dalmeto.cash.networking.model.response_edit_profile;

import com.dalmeto.cash.ui.my_profile.AddressDTOS;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelEditProfile {

    @SerializedName("email")
    private String email;

    @SerializedName("firstNameEng")
    private String firstNameEng;

    /**
     * Bound to the JSON key "addressDTOS" although the field and its accessors use the name
     * OperatingAddresses; renaming the field keeps the JSON the same, but changing the annotation
     * changes the key on the wire.
     */
    @SerializedName("addressDTOS")
    private List<AddressDTOS> OperatingAddresses;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("contactNumber")
    private String contactNumber;

    @SerializedName("lastNameEng")
    private String lastNameEng;

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstNameEng() {
        return firstNameEng;
    }

    public void setFirstNameEng(String firstNameEng) {
        this.firstNameEng = firstNameEng;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this object.
     */
    public List<AddressDTOS> getOperatingAddresses() {
        return OperatingAddresses;
    }

    public void setOperatingAddresses(List<AddressDTOS> OperatingAddresses) {
        this.OperatingAddresses = OperatingAddresses;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getLastNameEng() {
        return lastNameEng;
    }

    public void setLastNameEng(String lastNameEng) {
        this.lastNameEng = lastNameEng;
    }


}
