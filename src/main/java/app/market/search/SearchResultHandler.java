/*
 * Replays a chosen MarketSearchViewModel.SearchQuery into the search box. It first records the
 * pager's current tab as MarketViewModel.pageIndex, then sets the search view's text and submits
 * it.
 */
package app.market.search;

import androidx.appcompat.widget.SearchView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.ViewPagerBinding;

import com.dalmeto.cash.ui.market.MarketViewModel;
import com.dalmeto.cash.ui.market.search.MarketSearchFragment;
import com.dalmeto.cash.ui.market.search.MarketSearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchResultHandler extends Lambda implements Function1 {
    public final ViewPagerBinding $binding;
    public final MarketSearchFragment fragment;

    public SearchResultHandler(MarketSearchFragment marketSearchFragment, ViewPagerBinding viewPagerBinding) {
        super(1);
        this.fragment = marketSearchFragment;
        this.$binding = viewPagerBinding;
    }

    @Override
    public Object invoke(Object obj) {
        MarketSearchViewModel.SearchQuery searchQuery = (MarketSearchViewModel.SearchQuery) obj;
        MarketViewModel marketViewModel = this.fragment.marketViewModel();
        ViewPager2 viewPager2 = this.$binding.root;
        marketViewModel.pageIndex = viewPager2.getCurrentItem();
        SearchView searchView = this.fragment.marketSearchView;
        // Passing true submits the text as well as setting it, and the submit goes through the
        // search view's query listener, such as SearchQueryListener, when one is set.
        searchView.setQuery(searchQuery.query, true);
        return Unit.INSTANCE;
    }
}
