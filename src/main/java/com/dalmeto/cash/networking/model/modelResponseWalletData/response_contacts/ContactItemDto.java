/*
 * Describes one contact entry, decoded by Gson from JSON or assembled through the setters. The
 * getters return the stored values as they are, except getNickname, which replaces null with an
 * empty string.
 */
package com.dalmeto.cash.networking.model.modelResponseWalletData.response_contacts;

import app.profile.UserProfile;
import com.google.gson.annotations.SerializedName;

public class ContactItemDto {

    @SerializedName("accountType")
    private UserProfile.AccountType accountType = UserProfile.AccountType.Individual;
    @SerializedName("photoPath")
    private String photoPath;

    @SerializedName("nickname")
    private String nickname;
    @SerializedName("firstNameEng")
    private String firstNameEng;
    @SerializedName("cognitoSub")
    private String cognitoSub;
    @SerializedName("id")
    private long id;
    @SerializedName("lastNameEng")
    private String lastNameEng;

    /**
     * Decoded from the key userRepresentativeStatus into one of the UserRepStatus constants; it
     * stays null when the key is absent.
     */
    @SerializedName("userRepresentativeStatus")
    private UserRepStatus userRepStatus;


    @SerializedName("name")
    private String name;

    public UserRepStatus getUserRepStatus() {
        return userRepStatus;
    }

    public void setCognitoSub(String cognitoSub) {
        this.cognitoSub = cognitoSub;
    }

    public String getCognitoSub() {
        return cognitoSub;
    }

    public long getId() {
        return id;
    }


    public String getPhotoPath() {
        return photoPath;
    }

    public UserProfile.AccountType getAccountType() {
        return accountType;
    }

    public void setAccountType(UserProfile.AccountType accountType) {
        this.accountType = accountType;
    }

    public void setFirstNameEng(String firstNameEng) {
        this.firstNameEng = firstNameEng;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLastNameEng(String lastNameEng) {
        this.lastNameEng = lastNameEng;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    /**
     * The argument is stored in name, the field that getName reads; no first-name field is
     * touched.
     */
    public void setName(String firstName) {
        this.name = firstName;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public String getFirstNameEng() {
        return firstNameEng;
    }

    public String getLastNameEng() {
        return lastNameEng;
    }

    public String getName() {
        return name;
    }

    /**
     * The text is labeled ValueEditItem and leaves out photoPath, cognitoSub, accountType and
     * userRepStatus.
     */
    @Override
    public String toString() {
        return
                "ValueEditItem{" +
                        "nickname = '" + nickname + '\'' +
                        ",firstNameEng = '" + firstNameEng + '\'' +
                        ",id = '" + id + '\'' +
                        ",lastNameEng = '" + lastNameEng + '\'' +
                        ",name = '" + name + '\'' +
                        "}";
    }
}
