/*
 * Connects a SwipeRefreshLayout pull gesture to MarketFragment.refreshPosts; each refresh event
 * makes exactly one call, and the listener keeps no state of its own.
 */
package app.market;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalmeto.cash.ui.market.MarketFragment;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MarketFragment fragment;

    public RefreshListener(MarketFragment marketFragment) {
        this.fragment = marketFragment;
    }

    @Override
    public final void onRefresh() {
        MarketFragment marketFragment = this.fragment;
        marketFragment.refreshPosts();
    }
}
