/*
 * Play services OnCompleteListener for a ShortDynamicLink task that hides the market fragment's
 * progress overlay once the task finishes.
 */
package app.market;

import android.view.View;

import com.dalmeto.cash.ui.market.MarketFragment;

import app.ui.binding.ProgressOverlayBinding;

public final class ProgressHideListener<TResult> implements com.google.android.gms.tasks.OnCompleteListener<com.google.firebase.dynamiclinks.ShortDynamicLink> {
    public final MarketFragment marketFragment;

    public ProgressHideListener(MarketFragment marketFragment) {
        this.marketFragment = marketFragment;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task<com.google.firebase.dynamiclinks.ShortDynamicLink> task) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "it");
        ProgressOverlayBinding progressOverlayBinding = MarketFragment.getBinding(this.marketFragment).marketProgressLayout;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressOverlayBinding, "binding.marketProgressLayout");
        View view = progressOverlayBinding.frame;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "binding.marketProgressLayout.root");
        // GONE (8) removes the overlay from layout.
        view.setVisibility(8);
    }
}
