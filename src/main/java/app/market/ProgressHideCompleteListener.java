/*
 * Play services OnCanceledListener that hides the market fragment's progress overlay when its task
 * is canceled.
 */
package app.market;

import android.view.View;

import com.dalmeto.cash.ui.market.MarketFragment;

import app.ui.binding.ProgressOverlayBinding;

public final class ProgressHideCompleteListener implements com.google.android.gms.tasks.OnCanceledListener {
    public final MarketFragment marketFragment;

    public ProgressHideCompleteListener(MarketFragment marketFragment) {
        this.marketFragment = marketFragment;
    }

    @Override
    public final void onCanceled() {
        // Reads the binding through MarketFragment.getBinding and sets the overlay's frame to GONE
        // (8). This takes it out of layout rather than only making it invisible.
        ProgressOverlayBinding progressOverlayBinding = MarketFragment.getBinding(this.marketFragment).marketProgressLayout;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressOverlayBinding, "binding.marketProgressLayout");
        View view = progressOverlayBinding.frame;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "binding.marketProgressLayout.root");
        view.setVisibility(8);
    }
}
