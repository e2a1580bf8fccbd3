/*
 * Gives a vertical RecyclerView list a wheel-like look. After each layout pass and each vertical
 * scroll, every attached child is scaled down by its distance from the list's vertical center, and
 * its textView takes the primary color only when it is exactly centered. Both hooks call
 * updateChildScales after the superclass has placed the children, because it reads their current
 * positions.
 */
package com.dalmeto.cash.core;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.cash.R;

public final class ScaleLayoutManager extends LinearLayoutManager {
    public final float distanceFactor;
    public final float minScale;
    public int primaryColor;
    public int regularTextColor;

    public ScaleLayoutManager(Context context) {
        // Orientation 1 is vertical, and false keeps items in non-reversed order.
        super(context, 1, false);
        this.distanceFactor = 1.0f;
        this.minScale = 0.5f;
        this.regularTextColor = ContextCompat.getColor(context, R.color.textColorRegular);
        this.primaryColor = ContextCompat.getColor(context, R.color.colorPrimary);
    }

    public final void updateChildScales() {
        float midpoint = ((float) getHeight()) / 2.0f;
        float maxDistance = this.distanceFactor * midpoint;
        float scaleRange = 1.0f - this.minScale;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child == null) {
                return;
            }
            float childMidpoint = (((float) getDecoratedBottom(child)) + ((float) getDecoratedTop(child))) / 2.0f;
            // Scale falls linearly from 1 at the center to 1 - minScale at maxDistance or beyond
            float distance = Math.min(maxDistance, Math.abs(midpoint - childMidpoint));
            // With minScale 0.5 and height 1000, a child centered at 250 is 250 from the midpoint
            // 500, so its scale is -0.5 * 250 / 500 + 1 = 0.75.
            float scale = (scaleRange - 1.0f) * distance / maxDistance + 1.0f;
            child.setScaleX(scale);
            child.setScaleY(scale);
            TextView textView = (TextView) child.findViewById(R.id.textView);
            // Only an exact float match counts, so a child a fraction of a pixel off center gets
            // the regular color.
            if (childMidpoint - midpoint == 0.0f) {
                textView.setTextColor(this.primaryColor);
            } else {
                textView.setTextColor(this.regularTextColor);
            }
        }
    }

    // Rescales the children after every scroll step
    @Override
    public int scrollVerticallyBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = 0;
        // Horizontal orientation neither scrolls nor rescales.
        if (getOrientation() != 1) {
            return 0;
        }
        if (getOrientation() != 0) {
            scrolled = super.scrollVerticallyBy(delta, recycler, state);
        }
        updateChildScales();
        return scrolled;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        // Runs the superclass layout first so children have final positions before scaling.
        super.onLayoutCompleted(state);
        updateChildScales();
    }
}
