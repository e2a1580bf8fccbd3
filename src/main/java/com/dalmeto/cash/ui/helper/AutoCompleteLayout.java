package com.dalmeto.cash.ui.helper;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dalmeto.cash.R;

import app.ui.autocomplete.AutoCompleteClickListener;
import app.ui.autocomplete.AutoCompleteDismissListener;
import common.util.ViewModelUtils;

/**
 * Flips the arrow up while the dropdown is open and back when it closes, checking the popup state
 * on every draw.
 */
public class AutoCompleteLayout extends AppCompatAutoCompleteTextView {

    public ImageView arrowView;

    public boolean popupShowing;

    /**
     * True while the arrow points up, so each open or close animates once instead of on every
     * frame.
     */
    public boolean arrowRotated;

    public AutoCompleteLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        popupShowing = false;
        arrowRotated = false;
        arrowView = new ImageView(context);
        arrowView.setImageResource(R.drawable.ic_arrow);
    }

    public final void animateArrow(boolean shouldRotateUp) {
        if (shouldRotateUp) {
            ViewModelUtils.rotate(arrowView, 0.0f, 180.0f);
        } else {
            ViewModelUtils.rotate(arrowView, 180.0f, 0.0f);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // If popup is showing and this branch has not already run, fire it.
        popupShowing = isPopupShowing();
        // Runs only on the frame where the popup first appears; later frames see arrowRotated and
        // skip.
        if (popupShowing && !arrowRotated) {
            animateArrow(true);
            arrowRotated = true;
        }

        // If popup is not showing but the arrow is still rotated, rotate it back.
        if (!popupShowing && arrowRotated) {
            animateArrow(false);
            arrowRotated = false;
        }
    }

    /**
     * Uses the given view as the dropdown arrow and hooks up the click and
     * dismiss listeners.
     */
    public void setArrowView(ImageView arrowView) {
        // Replaces the arrow made in the constructor; the click and dismiss listeners are attached
        // only here.
        this.arrowView = arrowView;
        this.setOnClickListener(new AutoCompleteClickListener(this));
        this.setOnDismissListener(new AutoCompleteDismissListener(this));
    }
}
