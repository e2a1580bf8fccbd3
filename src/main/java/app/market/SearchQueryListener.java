/*
 * Links a SearchView to the market view model. Every text change is pushed into queryLive, and
 * clearing the field also resets searchQuery and refreshes at once. Submitting only hides the soft
 * keyboard.
 */
package app.market;

import android.app.Activity;

import androidx.appcompat.widget.SearchView;

import com.dalmeto.cash.ui.market.MarketFragment;
import com.dalmeto.cash.ui.market.MarketViewModel;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final MarketFragment marketFragment;
    public final SearchView searchView;

    public SearchQueryListener(SearchView searchView2, MarketFragment marketFragment2) {
        this.searchView = searchView2;
        this.marketFragment = marketFragment2;
    }

    @Override
    public boolean onQueryTextChange(String str) {
        // Matches only the exact empty string, case-sensitive, and a null text does not match;
        // partial edits reach the view model through queryLive alone.
        if (kotlin.text.StringsKt.equals(str, "", false)) {
            MarketFragment marketFragment = this.marketFragment;
            MarketViewModel viewModel = marketFragment.getMarketViewModel();
            viewModel.searchQuery = str;
            viewModel.refresh();
        }
        MarketFragment marketFragment2 = this.marketFragment;
        marketFragment2.getMarketViewModel().queryLive.setValue(str);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String str) {
        Activity activity = common.util.ViewModelUtils.findActivity(this.searchView.getContext());
        if (activity != null) {
            common.util.ViewModelUtils.hideKeyboard(activity);
        }
        // Returning true marks the submit as handled, so the SearchView skips its default search
        // action.
        return true;
    }
}
