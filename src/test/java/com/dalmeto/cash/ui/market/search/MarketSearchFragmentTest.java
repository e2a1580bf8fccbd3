/*
 * Exercises market search from the home screen. Focusing the search view swaps the shown fragment
 * to the search screen. Submitting a query then swaps it to a results feed and stores the query as
 * a recent search. A second visit to the search screen checks that removing one stored tag search
 * keeps the rest in order. The shown fragment is read again after each step because the navigation
 * replaces it.
 */
package com.dalmeto.cash.ui.market.search;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.home.HomeActivity;
import com.dalmeto.cash.ui.market.MarketFragment;
import com.dalmeto.cash.ui.market.MarketFragmentTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.AppRun;
import app.market.search.RecentSearchesStore;
import app.market.search.SearchScope;
import app.market.search.SearchViewHolder;

@RunWith(RobolectricTestRunner.class)
public class MarketSearchFragmentTest {
    @BeforeClass
    public static void start() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        stubs.server.StubServer.stop();
    }

    @Test
    public void searchShowsMatchingPostsAndKeepsTheQuery() {
        MarketFragment market = MarketFragmentTest.openMarket("+37491200001", 2);
        HomeActivity home = (HomeActivity) market.requireActivity();
        HomeActivity.getBinding(home).marketSearchView.requestFocus();
        AppRun.settle(300);
        MarketSearchFragment search = (MarketSearchFragment) MarketFragmentTest.shown(home);
        // setQuery with submit set to true acts as pressing search. The lowercase "bik" still has
        // to list "Bike", so the match ignores case.
        search.marketSearchView.setQuery("bik", true);
        AppRun.settle(300);
        MarketFragment results = (MarketFragment) MarketFragmentTest.shown(home);
        MarketFragmentTest.lists(results, List.of("Bike"));
        // The query is stored as typed, under the All scope only.
        assertEquals(List.of("bik"), RecentSearchesStore.load(home, SearchScope.All));
        // The tags page: removing one stored tag search keeps the others in their order.
        RecentSearchesStore.save(home, List.of("old", "mid", "new"), SearchScope.Tags);
        HomeActivity.getBinding(home).marketSearchView.clearFocus();
        // Clearing focus first makes this request a new focus change, so the search screen is
        // shown again.
        HomeActivity.getBinding(home).marketSearchView.requestFocus();
        AppRun.settle(300);
        MarketSearchFragment again = (MarketSearchFragment) MarketFragmentTest.shown(home);
        ((ViewPager2) again.requireView().findViewById(R.id.viewPager)).setCurrentItem(1, false);
        AppRun.settle(300);
        // tabSources holds the pager's page fragments, and index 1 is the tags page selected
        // above.
        RecyclerView tags = ((Fragment) ((List<?>) again.tabSources.getValue()).get(1)).requireView().findViewById(R.id.recyclerView);
        ((SearchViewHolder) tags.findViewHolderForAdapterPosition(1)).binding.action.performClick();
        assertEquals(List.of("old", "new"), RecentSearchesStore.load(home, SearchScope.Tags));
    }
}
