/*
 * A CoordinatorLayout behavior that overrides nothing, so attached views get the default
 * do-nothing handling; the two-argument constructor allows use from XML.
 */
package com.dalmeto.cash.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class EmptyBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public EmptyBehavior() {
    }

    public EmptyBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
