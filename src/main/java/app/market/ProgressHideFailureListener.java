package app.market;

import android.view.View;

import com.dalmeto.cash.ui.market.MarketFragment;

import app.ui.binding.ProgressOverlayBinding;

/**
 * On failure, hides the market progress overlay so the spinner does not stay up after the error.
 */
public final class ProgressHideFailureListener implements f.k.a.c.p.e {
    public final MarketFragment marketFragment;

    public ProgressHideFailureListener(MarketFragment marketFragment) {
        this.marketFragment = marketFragment;
    }

    @Override
    public final void b(Exception exc) {
        f0.s.b.k.f(exc, "it");
        n0.a.a.d.b(exc);
        ProgressOverlayBinding progressOverlayBinding = MarketFragment.getBinding(this.marketFragment).marketProgressLayout;
        f0.s.b.k.e(progressOverlayBinding, "binding.marketProgressLayout");
        View view = progressOverlayBinding.frame;
        f0.s.b.k.e(view, "binding.marketProgressLayout.root");
        // 8 is View.GONE: hidden and taking no layout space.
        view.setVisibility(8);
    }
}
