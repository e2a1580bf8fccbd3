/*
 * Material's hide-on-scroll bottom behavior with nothing added; the (Context, AttributeSet)
 * constructor lets a layout name it as a view's behavior.
 */
package com.dalmeto.cash.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

public final class DalmetoHideBottomViewOnScrollBehavior<V extends View> extends HideBottomViewOnScrollBehavior<V> {
    public DalmetoHideBottomViewOnScrollBehavior() {
    }

    public DalmetoHideBottomViewOnScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
