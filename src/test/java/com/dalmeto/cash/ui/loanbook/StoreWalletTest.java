/*
 * Tests a store owner's wallet tab against a stub server. A store with two representatives and one
 * payment through each is seeded, the owner signs in and opens the wallet tab, and the store
 * overview's pie chart is checked before and after the representatives filter. The filter is
 * reached through the wallet's popup menu, and its result narrows the chart and the list below it
 * to one representative.
 */
package com.dalmeto.cash.ui.loanbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.loanbook.RepItem;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppRun;
import app.loanbook.ui.StoreOverviewFragment;
import stubs.server.Fixtures;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StoreWalletTest {
    @BeforeClass
    public static void start() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        StubServer.stop();
    }

    /** A store's wallet tab charts its income by representative; the representatives filter narrows it to the chosen one. */
    @Test
    public void filtersStoreChartByRepresentative() {
        long owner = Fixtures.user("+37491600001", "Narek", "Owner", "password1");
        // Creates the store owned by owner; the representatives and payments below hang off its
        // id.
        long store = Fixtures.store(owner, "Lavash", 40.18, 44.51);
        long rep1 = Fixtures.user("+37491600002", "Aram", "Seller", "password2");
        long rep2 = Fixtures.user("+37491600003", "Sona", "Seller", "password3");
        long buyer = Fixtures.user("+37491600004", "Hasmik", "Buyer", "password4");
        Fixtures.representative(store, rep1);
        Fixtures.representative(store, rep2);
        // Income of 1000 through rep1 and 3000 through rep2.
        Fixtures.repPayment(buyer, store, rep1, 1000);
        Fixtures.repPayment(buyer, store, rep2, 3000);
        FragmentActivity home = (FragmentActivity) AppRun.signIn("+37491600001", "password1");
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.nav_wallet);
        AppRun.settle(500);
        LoanbookFragment wallet = (LoanbookFragment) home.getSupportFragmentManager().findFragmentById(R.id.navContainer)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // The first pager page is a StoreOverviewFragment only for a store owner, and the items
        // list fills after the server answers, so the test polls for both.
        assertTrue(AppRun.until(() -> !wallet.items.isEmpty() && wallet.items.get(0) instanceof StoreOverviewFragment, 5000));
        StoreOverviewFragment overview = (StoreOverviewFragment) wallet.items.get(0);
        // The store's own share, then one slice per representative.
        assertTrue(AppRun.until(() -> overview.binding.pieChart.getData() != null
                && overview.binding.pieChart.getData().getDataSet().getEntryCount() == 3, 5000));
        wallet.binding.filterButton.performClick();
        // Chooses the representatives filter from the popup, which starts RepFilterActivity.
        wallet.popupMenu.getMenu().performIdentifierAction(R.id.filter_by_reps, 0);
        RepFilterActivity filter = (RepFilterActivity) AppRun.awaitNext(5000);
        // Both representatives must be listed before a row can be clicked.
        assertTrue(AppRun.until(() -> filter.allAdapter.getItemCount() == 2, 5000));
        // Row 0 of the second list is expected to be rep1, as the check on the user id below
        // confirms.
        filter.binding.secondRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        filter.binding.actionButton.performClick();
        // With one representative chosen, the chart keeps the store's own slice plus that one
        // slice.
        assertTrue(AppRun.until(() -> overview.binding.pieChart.getData().getDataSet().getEntryCount() == 2, 5000));
        // Entry 1 is the representative's slice, and its data object is the RepItem behind it.
        RepItem only = (RepItem) overview.binding.pieChart.getData().getDataSet().getEntryForIndex(1).getData();
        assertEquals(rep1, only.getUserId());
        // The only representative left accounts for 100 percent of the filtered income.
        assertEquals(100f, only.getPercentage(), 0.01f);
        // The list beside the chart has one row per chart entry.
        assertEquals(2, overview.binding.pieChartDataRV.getAdapter().getItemCount());
    }
}
