/*
 * Opens the market sort dialog, tagged MarketSortDialog, whenever a Resource arrives with status
 * SUCCESS and non-null data; any other status, or null data, shows nothing. The dialog starts from
 * the view model's current filter and reports the choice through SortFilterSelectedFunction.
 */
package app.market;

import androidx.lifecycle.Observer;

import com.dalmeto.cash.ui.market.MarketFragment;

import app.dialog.Resource;
import app.dialog.ResultState;

public final class SortDialogObserver<T> implements Observer {
    public final MarketFragment marketFragment;

    public SortDialogObserver(MarketFragment marketFragment) {
        this.marketFragment = marketFragment;
    }

    @Override
    public void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        ResultState resultState = resource.status;
        // data is cast to FilterData only to test that it is present; the dialog is built from the
        // view model's filter.
        FilterData filterData = (FilterData)resource.data;
        if (resultState == ResultState.SUCCESS && filterData != null) {
            SortDialogFragment.newInstance(this.marketFragment.getMarketViewModel().filter, new SortFilterSelectedFunction(this)).show(this.marketFragment.getChildFragmentManager(), "MarketSortDialog");
        }
    }
}
