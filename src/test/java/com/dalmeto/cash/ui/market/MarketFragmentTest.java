package com.dalmeto.cash.ui.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.response_posts.PostItem;
import com.dalmeto.cash.ui.home.HomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.AppRun;
import app.market.SortDialogFragment;
import stubs.server.Fixtures;

@RunWith(RobolectricTestRunner.class)
public class MarketFragmentTest {
    @BeforeClass
    public static void start() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        stubs.server.StubServer.stop();
    }

    /** Signs a new user in, with posts by another seller on the server, and opens the market tab. */
    public static MarketFragment openMarket(String phone, int posts) {
        // As on a touch screen: the search view that the tab shows takes no focus by itself.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        Fixtures.user(phone, "Ann", "Buyer", "Secret123");
        long seller = Fixtures.user("+374" + (Long.parseLong(phone.substring(4)) + 1), "Sam", "Seller", "Secret123");
        Fixtures.post(seller, "Bike", 30000L, 101, 1);
        Fixtures.post(seller, "Lamp", 5000L, 103, 2);
        HomeActivity home = (HomeActivity) AppRun.signIn(phone, "Secret123");
        HomeActivity.getBinding(home).bottomNavigation.setSelectedItemId(R.id.nav_market);
        AppRun.settle(300);
        MarketFragment market = (MarketFragment) shown(home);
        AppRun.until(() -> market.postListAdapter.getItemCount() == posts, 5000);
        return market;
    }

    /** The fragment the home screen's navigation shows. */
    public static Fragment shown(FragmentActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.navContainer).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public static List<String> titles(MarketFragment market) {
        List<String> out = new ArrayList<>();
        for (PostItem p : market.postListAdapter.differ.getCurrentList()) out.add(p.getTitle());
        return out;
    }

    /** Waits for the feed to list these titles, and checks that it still does once late answers are in. */
    public static void lists(MarketFragment market, List<String> titles) {
        AppRun.until(() -> titles(market).equals(titles), 5000);
        AppRun.settle(500);
        assertEquals(titles, titles(market));
    }

    /** Taps a post's more button and picks the menu item with the given title (the popup is the last window). */
    public static void more(View moreButton, String title) {
        moreButton.performClick();
        AppRun.settle(100);
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        ArrayList<View> found = new ArrayList<>();
        windows.get(windows.size() - 1).findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        while (!(row.getParent() instanceof ListView)) row = (View) row.getParent();
        ListView list = (ListView) row.getParent();
        list.performItemClick(row, list.getPositionForView(row), 0);
    }

    static View firstMore(MarketFragment market) {
        return market.binding.marketRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.moreButton);
    }

    @Test
    public void feedSortsAndSavesPosts() {
        MarketFragment market = openMarket("+37491100001", 2);
        lists(market, List.of("Bike", "Lamp")); // opening asks for page 1 twice: each post once

        market.requireActivity().findViewById(R.id.sortButton).performClick();
        AppRun.settle(500);
        SortDialogFragment sort = (SortDialogFragment) market.getChildFragmentManager().findFragmentByTag("MarketSortDialog");
        sort.binding.sortByPriceAsc.performClick();
        sort.binding.applyButton.performClick();
        AppRun.until(() -> titles(market).equals(List.of("Lamp", "Bike")), 5000);
        assertEquals(List.of("Lamp", "Bike"), titles(market));
        // Applying the same sort again loads nothing, so no progress overlay is left showing.
        market.requireActivity().findViewById(R.id.sortButton).performClick();
        AppRun.settle(500);
        ((SortDialogFragment) market.getChildFragmentManager().findFragmentByTag("MarketSortDialog")).binding.applyButton.performClick();
        AppRun.settle(500);
        assertEquals(View.GONE, market.binding.marketProgressLayout.root.getVisibility());

        more(firstMore(market), market.getString(R.string.save_post));
        // The refresh waits for the save's reply, as a user's would; else it may reach the server first.
        AppRun.until(() -> market.postListAdapter.differ.getCurrentList().get(0).pinned, 5000);
        market.refreshPosts();
        assertTrue(AppRun.until(() -> titles(market).size() == 2 && market.postListAdapter.differ.getCurrentList().get(0).pinned, 5000));
        more(firstMore(market), market.getString(R.string.unsave_post));
        assertTrue(AppRun.until(() -> !market.postListAdapter.differ.getCurrentList().get(0).pinned, 5000));
    }
}
