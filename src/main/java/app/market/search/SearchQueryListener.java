/*
 * Reacts to the search box in three ways. Typing can set the fragment's pending query, and
 * clearing the box resets the market query. Submitting records the query in recent searches,
 * applies it to MarketViewModel and navigates up from the search screen. The scope comes from the
 * pager's current tab, so a submit must happen while tab 0 or 1 is showing.
 */
package app.market.search;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.widget.SearchView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.ViewPagerBinding;

import com.dalmeto.cash.ui.market.MarketViewModel;
import com.dalmeto.cash.ui.market.search.MarketSearchFragment;

import common.util.ViewModelUtils;

import java.util.List;

import kotlin.NotImplementedError;
import kotlin.collections.CollectionsKt;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final SearchView searchView;
    public final ViewPagerBinding $binding;
    public final MarketSearchFragment fragment;

    public SearchQueryListener(SearchView searchView2, MarketSearchFragment marketSearchFragment, ViewPagerBinding viewPagerBinding) {
        this.searchView = searchView2;
        this.fragment = marketSearchFragment;
        this.$binding = viewPagerBinding;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Only the first text typed into an empty searchQuery is kept. For example, typing "a" and
        // then "ab" leaves searchQuery as "a".
        CharSequence currentQuery = this.fragment.searchQuery;
        if (currentQuery == null || currentQuery.length() == 0) {
            this.fragment.searchQuery = newText;
        }
        // An empty box clears the market query and refreshes, so the market list reloads without a
        // query.
        if (newText == null || newText.length() == 0) {
            MarketViewModel model = this.fragment.marketViewModel();
            model.searchQuery = null;
            model.refresh();
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        Activity findActivity = ViewModelUtils.findActivity(this.searchView.getContext());
        if (findActivity != null) {
            ViewModelUtils.hideKeyboard(findActivity);
        }
        ViewPager2 viewPager2 = this.$binding.root;
        int currentItem = viewPager2.getCurrentItem();
        SearchScope selectTab;
        // Tab 0 maps to All and tab 1 to Tags, with pageIndex set to match. Any other tab throws
        // NotImplementedError before anything is saved.
        if (currentItem != 0) {
            if (currentItem != 1) {
                throw new NotImplementedError("Not implemented yet");
            }
            this.fragment.marketViewModel().pageIndex = 1;
            selectTab = SearchScope.Tags;
        } else {
            this.fragment.marketViewModel().pageIndex = 0;
            selectTab = SearchScope.All;
        }
        Context requireContext = this.fragment.requireContext();
        List recentSearches = CollectionsKt.toMutableList(RecentSearchesStore.load(requireContext, selectTab));
        // A query that is already stored is neither duplicated nor moved to the newest slot. A
        // null query skips saving but still reaches the view model below.
        if (!recentSearches.contains(query)) {
            if (query != null) {
                // Newest searches go last; only the ten most recent are kept.
                recentSearches.add(recentSearches.size(), query);
                // For example, with ten stored queries, adding an eleventh makes the size 11, so
                // index 0, the oldest, is dropped and ten remain.
                if (recentSearches.size() > 10) {
                    recentSearches.remove(0);
                }
                Context requireContext2 = this.fragment.requireContext();
                RecentSearchesStore.save(requireContext2, recentSearches, selectTab);
            }
        }
        // searchMode and searchQuery are set before refresh so the reload uses the new scope and
        // text. queryLive then publishes the query to its observers.
        MarketViewModel model = this.fragment.marketViewModel();
        model.searchMode = selectTab;
        model.searchQuery = query;
        model.refresh();
        this.fragment.marketViewModel().queryLive.setValue(query);
        // Leaves the search screen through the fragment's nav controller once the query has been
        // applied.
        androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigateUp();
        return true;
    }
}
