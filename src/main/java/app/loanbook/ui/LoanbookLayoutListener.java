/*
 * Sizes a bottom sheet from a view's first layout. It derives the free height below the view and
 * stores it in the fragment, then applies it as the sheet's peek height with animation.
 */
package app.loanbook.ui;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.loanbook.LoanbookFragment;
import kotlin.jvm.internal.Intrinsics;

public final class LoanbookLayoutListener implements View.OnLayoutChangeListener {
    public final LoanbookFragment fragment;
    public final BottomSheetBehavior behavior;

    public LoanbookLayoutListener(LoanbookFragment loanbookFragment, BottomSheetBehavior bottomSheetBehavior) {
        this.fragment = loanbookFragment;
        this.behavior = bottomSheetBehavior;
    }

    @Override
    public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Removing itself first makes the sizing run only on the first layout pass.
        view.removeOnLayoutChangeListener(this);
        LoanbookFragment loanbookFragment = this.fragment;
        Resources system = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(system, "Resources.getSystem()");
        int height = system.getDisplayMetrics().heightPixels;
        int measuredHeight = view.getMeasuredHeight();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            layoutParams = null;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        // This is the screen height minus the view's measured height, its top margin (0 when the
        // params carry no margins) and a fixed dimension. For example, 2000 − (600 + 50 + 300)
        // gives 1050 pixels.
        loanbookFragment.containerHeight = height - (measuredHeight + (marginLayoutParams != null ? marginLayoutParams.topMargin : 0) + this.fragment.getResources().getDimensionPixelSize(R.dimen.margin_100dp));
        this.behavior.setPeekHeight(this.fragment.containerHeight, true);
    }
}
