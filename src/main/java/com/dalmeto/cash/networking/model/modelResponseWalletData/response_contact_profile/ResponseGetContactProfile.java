/*
 * Holds one contact's profile as decoded from JSON by Gson, which fills both the private and the
 * public fields by their @SerializedName keys. Callers read most values through getters, while the
 * action flags, button states, address, web link and block flag are read as public fields
 * directly. A key missing from the JSON leaves its field at the Java default: null for objects,
 * false for booleans and 0 for id.
 */
package com.dalmeto.cash.networking.model.modelResponseWalletData.response_contact_profile;

import com.dalmeto.cash.networking.model.partners.LocationsItem;

import app.profile.ShareAction;
import app.profile.ShareWalletButton;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseGetContactProfile {

    @SerializedName("firstNameEng")
    private String firstNameEng;
    @SerializedName("lastNameEng")
    private String lastNameEng;
    @SerializedName("cognitoSub")
    private String cognitoSub;
    @SerializedName("firstName")
    private String firstName;

    @SerializedName("verified")
    private boolean verified;

    @SerializedName("lastName")
    private String lastName;
    /**
     * The JSON key postCount lands here, and getSalePosts returns it as an unparsed String, so any
     * numeric use has to convert it first.
     */
    @SerializedName("postCount")
    private String salePosts;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("qr")
    private String qr;

    @SerializedName("subQr")
    private String subQr;

    @SerializedName("photo")
    private String photo;
    @SerializedName("brandName")
    private String brandName;
    @SerializedName("id")
    private long id;

    @SerializedName("contactNumber")
    private String contactNumber;

    @SerializedName("locations")
    private List<LocationsItem> locations;

    public List<LocationsItem> getLocations() {
        return locations;
    }

    @SerializedName("follow")
    private boolean isFollowing;

    public String getQr() {
        return qr;
    }

    public String getSubQr() {
        return subQr;
    }

    /**
     * From here on the fields are public, so code can change them after decoding as well as read
     * them; of these, only canSendMessage also has a getter.
     */
    @SerializedName("canSendMessage")
    public boolean canSendMessage;

    @SerializedName("canSendMoney")
    public boolean canSendMoney;

    @SerializedName("representativeButtonStatus")
    public ShareAction representativeButtonStatus;

    @SerializedName("shareWalletButtonStatus")
    public ShareWalletButton shareWalletStatus;

    @SerializedName("showDetachButton")
    public boolean showDetachButton;

    @SerializedName("operatingAddress")
    public String operatingAddress;

    /**
     * Filled from the key pageLink, not from a key named webSite.
     */
    @SerializedName("pageLink")
    public String webSite;

    @SerializedName("blockedByMe")
    public boolean blockedByMe;

    public String getContactNumber() {
        return contactNumber;
    }

    public boolean isCanSendMessage() {
        return canSendMessage;
    }

    public boolean isFollowing() {
        return isFollowing;
    }

    public void setCognitoSub(String cognitoSub) {
        this.cognitoSub = cognitoSub;
    }

    public boolean isVerified() {
        return verified;
    }

    public long getId() {
        return id;
    }

    public String getBrandName() {
        return brandName;
    }

    /**
     * Turns a null or absent cognitoSub into an empty string, so callers can compare or
     * concatenate it without a null check; the other string getters return null as is.
     */
    public String getCognitoSub() {
        return cognitoSub == null ? "" : cognitoSub;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhoto() {
        return photo;
    }

    public String getSalePosts() {
        return salePosts;
    }

    /**
     * Prints only the name, verification, photo, brand and id fields; cognitoSub, contact number
     * and the permission values are left out.
     */
    @Override
    public String toString() {
        return "ResponseGetContactProfile{" +
                "firstNameEng='" + firstNameEng + '\'' +
                ", lastNameEng='" + lastNameEng + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", nickname='" + nickname + '\'' +
                ", verified=" + verified +
                ", photo='" + photo + '\'' +
                ", brandName='" + brandName + '\'' +
                ", id=" + id +
                '}';
    }
}
