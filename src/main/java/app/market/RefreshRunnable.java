/*
 * After a filter has been applied, scrolls the market fragment's list back to the first item and
 * clears filterApplied, so later runs leave the scroll position alone.
 */
package app.market;

import com.dalmeto.cash.ui.market.MarketFragment;

public final class RefreshRunnable implements Runnable {
    public final MarketFragment fragment;

    @Override
    public final void run() {
        MarketFragment marketFragment = this.fragment;
        if (marketFragment.filterApplied) {
            MarketFragment.getBinding(marketFragment).recyclerView.scrollToPosition(0);
            this.fragment.filterApplied = false;
        }
    }

    public RefreshRunnable(MarketFragment marketFragment) {
        this.fragment = marketFragment;
    }
}
