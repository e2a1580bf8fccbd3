package com.dalmeto.cash.ui.market.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
        search.marketSearchView.setQuery("bik", true);
        AppRun.settle(300);
        MarketFragment results = (MarketFragment) MarketFragmentTest.shown(home);
        assertTrue(AppRun.until(() -> MarketFragmentTest.titles(results).equals(List.of("Bike")), 5000));
        assertEquals(List.of("bik"), RecentSearchesStore.load(home, SearchScope.All));
    }
}
