/*
 * Serves as a retry action tied to a Snackbar: a click dismisses that Snackbar and then asks
 * MarketFragment to reload its posts.
 */
package app.market;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.dalmeto.cash.ui.market.MarketFragment;

public final class RetryClickListener implements View.OnClickListener {
    public final MarketFragment fragment;

    public RetryClickListener(MarketFragment marketFragment, Snackbar snackbar) {
        this.fragment = marketFragment;
        this.snackbar = snackbar;
    }

    /**
     * Set once in the constructor and dismissed on every click.
     */
    public final Snackbar snackbar;

    @Override 
    public final void onClick(View view) {
        this.snackbar.dismiss();
        MarketFragment marketFragment = this.fragment;
        marketFragment.refreshPosts();
    }
}
