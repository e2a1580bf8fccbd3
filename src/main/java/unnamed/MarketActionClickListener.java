/*
 * Handles market toolbar buttons for the fragment. Kind 0 closes search: it clears the view
 * model's query, refreshes, then empties the search view without submitting. Kinds 1 and 2 load
 * market filter data and observe it with the view's lifecycle, using the filter result observer or
 * the sort dialog observer respectively.
 */
package unnamed;

import android.view.View;

import com.dalmeto.cash.ui.market.MarketFragment;
import com.dalmeto.cash.ui.market.MarketViewModel;

import app.market.FilterResultObserver;
import app.market.SortDialogObserver;

public final class MarketActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object host;


    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                timber.log.Timber.d("On close", new Object[0]);
                MarketViewModel tempViewModel = ((MarketFragment) host).getMarketViewModel();

                // The query is cleared before refresh so that the reload runs without the old
                // search term.
                tempViewModel.searchQuery = null;
                tempViewModel.refresh();
                ((MarketFragment) host).getSearchView().setQuery("", false);
                break;
            case 1:
                ((MarketFragment) host).getMarketViewModel().loadMarketFilterData().observe(((MarketFragment) host).getViewLifecycleOwner(), new FilterResultObserver<>(((MarketFragment) host)));
                break;
            case 2:
                ((MarketFragment) host).getMarketViewModel().loadMarketFilterData().observe(((MarketFragment) host).getViewLifecycleOwner(), new SortDialogObserver<>(((MarketFragment) host)));
                break;
            default:
                throw null;
        }
    }

    public MarketActionClickListener(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }
}
