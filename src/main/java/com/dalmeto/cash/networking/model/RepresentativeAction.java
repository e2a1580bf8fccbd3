/*
 * Wraps a single Boolean flag under the JSON key "value"; it stays null when that key is absent.
 */
package com.dalmeto.cash.networking.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class RepresentativeAction implements Serializable {

    public final Boolean getValue() {
        return this.value;
    }

    public final void setValue(Boolean value) {
        this.value = value;
    }

    @SerializedName("value")
    private Boolean value;
}
