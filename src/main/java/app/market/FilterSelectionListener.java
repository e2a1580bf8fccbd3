/*
 * Forwards a subcategory choice from a FilterItemAdapter to the fragment's listener, which must be
 * a MarketFilterActivity or the cast throws; the id and name pass through unchanged.
 */
package app.market;

import com.dalmeto.cash.ui.market.MarketFilterActivity;

public final class FilterSelectionListener implements FilterItemAdapter.OnSubcategorySelectedListener {
    public final MarketFilterFragment filterActivityHolder;

    public FilterSelectionListener(MarketFilterFragment marketFilterFragment) {
        this.filterActivityHolder = marketFilterFragment;
    }

    @Override
    public final void onSubcategorySelected(int i, String str) {
        ((MarketFilterActivity) this.filterActivityHolder.listener).onSubcategorySelected(i, str);
    }
}
