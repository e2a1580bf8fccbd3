/*
 * A centered label that shows a LoanStatus as its text on that status's background drawable. The
 * constructor reads ColorAttrs.tintAttrs and sets text color, alignment and padding, and setStatus
 * stores a status and draws it.
 */
package com.dalmeto.cash.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import app.base.ColorAttrs;
import app.network2.LoanStatus;

import com.google.android.material.textview.MaterialTextView;
import com.dalmeto.cash.R;

/**
 * Used for Loan statuses (Pending, Approved, Rejected)
 */
public final class StatusView extends MaterialTextView {
    public LoanStatus status;

    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = this.getContext().obtainStyledAttributes(attrs, ColorAttrs.tintAttrs, 0, 0);
        if (getStatus() != null) {
            switch (array.getInt(0, 0)) {
                case 0:
                    setStatus(LoanStatus.APPROVED);
                    break;
                case 1:
                    setStatus(LoanStatus.REJECTED);
                    break;
                case 2:
                    setStatus(LoanStatus.PENDING);
                    break;
                default:
                    String message = "no value: " + array.getInt(0, 0) + " defined";
                    throw new IllegalArgumentException(message);
            }
        }

        this.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        this.setTextColor(this.getResources().getColor(R.color.textColorRegular));
        // Vertical padding comes from margin_2dp, horizontal padding from margin_8dp.
        int padding = this.getResources().getDimensionPixelSize(R.dimen.margin_2dp);
        int paddingHorizontal = this.getResources().getDimensionPixelSize(R.dimen.margin_8dp);
        this.setPadding(paddingHorizontal, padding, paddingHorizontal, padding);
        // Recycled last, after every read of the attributes.
        array.recycle();
    }

    public final LoanStatus getStatus() {
        return this.status;
    }

    /**
     * status must not be null, since its text and drawable resource are read right away.
     */
    public final void setStatus(LoanStatus status) {
        this.status = status;
        this.setText(status.getText());
        this.setBackgroundResource(status.getDrawable());
    }
}
