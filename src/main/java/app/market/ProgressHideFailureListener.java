/*
 * Play services OnFailureListener that logs the task's exception with Timber at debug level and
 * then hides the market fragment's progress overlay.
 */
package app.market;

import android.view.View;

import com.dalmeto.cash.ui.market.MarketFragment;

import app.ui.binding.ProgressOverlayBinding;

public final class ProgressHideFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    public final MarketFragment marketFragment;

    public ProgressHideFailureListener(MarketFragment marketFragment) {
        this.marketFragment = marketFragment;
    }

    @Override
    public final void onFailure(Exception exc) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exc, "it");
        // Logging comes first, so the exception is recorded even if reaching the binding below
        // throws.
        timber.log.Timber.d(exc);
        ProgressOverlayBinding progressOverlayBinding = MarketFragment.getBinding(this.marketFragment).marketProgressLayout;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressOverlayBinding, "binding.marketProgressLayout");
        View view = progressOverlayBinding.frame;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "binding.marketProgressLayout.root");
        // The same hiding step as the cancel and complete listeners: the frame goes to GONE (8).
        view.setVisibility(8);
    }
}
