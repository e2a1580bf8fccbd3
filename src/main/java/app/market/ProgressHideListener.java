package app.market;

import android.view.View;

import com.dalmeto.cash.ui.market.MarketFragment;

import app.ui.binding.ProgressOverlayBinding;

/**
 * Hides the market progress overlay on every call. Nothing in the task decides whether it hides.
 */
public final class ProgressHideListener<TResult> implements f.k.a.c.p.d<f.k.c.o.d> {
    public final MarketFragment marketFragment;

    public ProgressHideListener(MarketFragment marketFragment) {
        this.marketFragment = marketFragment;
    }

    @Override
    public final void a(f.k.a.c.p.i<f.k.c.o.d> task) {
        f0.s.b.k.f(task, "it");
        ProgressOverlayBinding progressOverlayBinding = MarketFragment.getBinding(this.marketFragment).marketProgressLayout;
        f0.s.b.k.e(progressOverlayBinding, "binding.marketProgressLayout");
        View view = progressOverlayBinding.frame;
        f0.s.b.k.e(view, "binding.marketProgressLayout.root");
        // 8 is View.GONE, so the overlay also frees its layout space.
        view.setVisibility(8);
    }
}
