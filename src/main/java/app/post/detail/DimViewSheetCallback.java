/*
 * Dims the post detail screen in step with a bottom sheet: as the sheet slides, the activity's
 * dimView takes the slide offset as its alpha. State changes are not acted on.
 */
package app.post.detail;

import android.view.View;

import app.ui.binding.PostDetailBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dalmeto.cash.ui.post_detail_activity.PostDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DimViewSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final PostDetailActivity activity;

    public DimViewSheetCallback(PostDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
        // Reading the binding before the activity has set it throws
        // UninitializedPropertyAccessException, so the throw null after it is never reached.
        PostDetailBinding binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        View dimView = binding.dimView;
        Intrinsics.checkNotNullExpressionValue(dimView, "binding.dimView");
        // An offset of 0 (collapsed) leaves the dim view transparent and 1 (expanded) makes it
        // opaque; 0.5 gives half opacity.
        dimView.setAlpha(slideOffset);
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
    }

}
