/*
 * Gson value holder that maps the JSON key date to a Date; @Keep stops shrinking from removing or
 * renaming it.
 */
package com.dalmeto.cash.ui.wallet_actions;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

@Keep
public class DateWrapper {
    @SerializedName("date")
    private Date mDate;

    public Date getDate() {
        return mDate;
    }

    public void setDate(Date date) {
        mDate = date;
    }
}
