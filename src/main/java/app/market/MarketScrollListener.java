/*
 * Endless-scroll hook for the market list. Whenever EndlessScrollListener reports that more is
 * needed, it asks MarketFragment's view model to load its next page.
 */
package app.market;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.EndlessScrollListener;

import com.dalmeto.cash.ui.market.MarketFragment;

public final class MarketScrollListener extends EndlessScrollListener {
    public final MarketFragment marketFragment;

    public MarketScrollListener(RecyclerView recyclerView, LinearLayoutManager layoutManager, MarketFragment marketFragment) {
        super(layoutManager);
        this.marketFragment = marketFragment;
    }

    @Override // app.dialog.EndlessScrollListener
    public void onLoadMore(int page) {
        this.marketFragment.getMarketViewModel().loadNextPage();
    }
}
