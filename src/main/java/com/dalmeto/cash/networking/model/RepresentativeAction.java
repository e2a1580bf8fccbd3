package com.dalmeto.cash.networking.model;

import f.k.d.d0.b;

import java.io.Serializable;

/**
 * value is a boxed Boolean and may be null as well as true or false.
 */
public final class RepresentativeAction implements Serializable {

    public final Boolean getValue() {
        return this.value;
    }

    public final void setValue(Boolean value) {
        this.value = value;
    }

    @b("value")
    private Boolean value;
}
