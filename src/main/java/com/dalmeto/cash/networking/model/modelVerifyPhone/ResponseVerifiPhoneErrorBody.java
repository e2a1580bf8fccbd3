/*
 * Models the JSON error body of a phone-verification call: a list of code strings, a locked flag
 * and a message. Gson fills it from the keys, and the setters let code build one directly.
 */
package com.dalmeto.cash.networking.model.modelVerifyPhone;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseVerifiPhoneErrorBody {

    /**
     * The key code holds a JSON array, so it decodes to a list of strings rather than a single
     * code; it is null when the key is absent.
     */
    @SerializedName("code")
    private List<String> code;

    @SerializedName("locked")
    private boolean locked;

    @SerializedName("message")
    private String message;

    public List<String> getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setCode(List<String> code) {
        this.code = code;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    @Override
    public String toString() {
        return
                "ResponseVerifiPhoneErrorBody{" +
                        "code = '" + code + '\'' +
                        ",locked = '" + locked + '\'' +
                        ",message = '" + message + '\'' +
                        "}";
    }
}
