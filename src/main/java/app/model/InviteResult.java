/*
 * Invite outcomes where Gson maps each constant from a JSON string equal to its own name, and
 * getValue returns that same string.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public enum  InviteResult {
    @SerializedName("ALREADY_IN_DALMETO") ALREADY_IN_DALMETO("ALREADY_IN_DALMETO"),
    @SerializedName("INVITE") INVITE("INVITE"),
    @SerializedName("INVITED") INVITED("INVITED"),
    @SerializedName("INVALID_NUMBER") INVALID_NUMBER("INVALID_NUMBER");

    private final String value;

    private InviteResult(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
