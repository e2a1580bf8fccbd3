/*
 * Three update states, FORCE, NO_FORCE and UP_TO_DATE, kept intact by @Keep when the app is
 * shrunk.
 */
package com.dalmeto.cash.update;

import androidx.annotation.Keep;

@Keep
public enum UpdateType {
    FORCE, NO_FORCE, UP_TO_DATE
}
