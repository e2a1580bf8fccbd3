/*
 * Reacts to a filter data load by opening the filter screen for a result. Only a Resource with
 * SUCCESS status and non-null FilterData does anything; other states, and success without data,
 * are ignored. The intent carries the loaded data, the market view model's current filter and the
 * fragment's Gson.
 */
package app.market;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;

import app.dialog.Resource;
import app.dialog.ResultState;
import com.dalmeto.cash.ui.filter.FilterActivity;
import com.dalmeto.cash.ui.market.Filter;
import com.dalmeto.cash.ui.market.MarketFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FilterResultObserver<T> implements Observer {
    public final MarketFragment fragment;

    @Override
    public void onChanged(Object t) {
        Resource resource = (Resource) t;
        ResultState status = resource.status;
        FilterData filterData = (FilterData) resource.data;
        if (status == ResultState.SUCCESS && filterData != null) {
            FilterActivity.IntentFactory intentFactory = FilterActivity.Companion;
            FragmentActivity requireActivity1 = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity1, "requireActivity()");
            MarketFragment marketFragment = this.fragment;
            PostListAdapter.ViewMode viewMode = MarketFragment.viewMode;
            Filter filter = marketFragment.getMarketViewModel().filter;
            Gson gson = this.fragment.getGson();
            // Gson is a late-initialized fragment property; if it was never set, this throws an
            // uninitialized-property exception instead of passing null on.
            if (gson == null) {
                Intrinsics.throwUninitializedPropertyAccessException("gson");
                throw null;
            }

            // The three trailing true flags go to the intent factory unchanged.
            Intent intent = intentFactory.createIntent(requireActivity1, filterData, filter, gson, true, true,
                    true);
            // Request code 3 tags the result that comes back to the fragment's onActivityResult.
            this.fragment.startActivityForResult(intent, 3);
        }
    }

    public FilterResultObserver(MarketFragment marketFragment) {
        this.fragment = marketFragment;
    }
}
