/*
 * Checks the partner stores list reached from Home's navigation drawer against a stub server
 * started for the class. Three stores are seeded, two with coordinates and one without. The test
 * then narrows the list first by a region chosen in FilterActivity, whose result is handed back by
 * hand, and then by a search query. Tapping the one remaining row must open that store's profile.
 */
package com.dalmeto.cash.ui.partners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.partners.PartnerItem;
import com.dalmeto.cash.ui.contacts.ProfileActivity;
import com.dalmeto.cash.ui.filter.FilterActivity;
import com.dalmeto.cash.ui.filter.FilterActivityTest;
import com.dalmeto.cash.ui.home.HomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.AppRun;
import stubs.server.Fixtures;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PartnersActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        StubServer.stop();
    }

    /** Partner stores list: the partner stores are listed; a region filter keeps those with an address there (Yerevan: not the store
     *  with none), a search narrows them, and a tap opens the store's profile. */
    @Test
    public void searchAndOpenStore() {
        long owner = Fixtures.user("+37491000510", "Ani", "Store", "Secret1!");
        // Kiosk, created below, gets no coordinates, so it is the store that the Yerevan filter
        // drops.
        Fixtures.store(owner, "Bakery", 40.1772, 44.5035);
        long books = Fixtures.store(Fixtures.user("+37491000512", "Gor", "Store", "Secret1!"), "Books", 40.18, 44.51);
        Fixtures.store(Fixtures.user("+37491000513", "Lilit", "Store", "Secret1!"), "Kiosk");
        Fixtures.user("+37491000511", "Aram", "Petrosyan", "Secret1!");
        // signIn returns the activity it lands on, here HomeActivity, whose drawer menu opens the
        // partners screen.
        HomeActivity home = (HomeActivity) AppRun.signIn("+37491000511", "Secret1!");
        home.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_partners, 0);
        PartnersActivity list = (PartnersActivity) AppRun.awaitNext(3000);
        // All three stores must be loaded before the filter is applied, so the later counts of 2
        // and 1 show narrowing and not a slow load.
        assertTrue(AppRun.until(() -> list.adapter.getItemCount() == 3, 5000));
        list.binding.filterButton.performClick();
        FilterActivity filter = (FilterActivity) AppRun.awaitNext(5000);
        FilterActivityTest.applyRegion(filter, 0); // Yerevan
        // Robolectric does not return results between activities on its own, so the filter's
        // result intent is passed to the list by hand through receiveResult.
        Shadows.shadowOf(list).receiveResult(filter.getIntent(), Activity.RESULT_OK, Shadows.shadowOf(filter).getResultIntent());
        assertTrue(AppRun.until(() -> list.adapter.getItemCount() == 2, 5000));
        // Passing true submits the query, so the list filters right away instead of waiting for
        // more typing.
        list.binding.searchView.setQuery("Boo", true);
        assertTrue(AppRun.until(() -> list.adapter.getItemCount() == 1, 5000));
        // Of Bakery and Books, only Books contains "Boo", so a single row remains.
        assertEquals("Books", ((PartnerItem) list.adapter.getItem(0)).getBrandName());
        AppRun.settle(300);
        list.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent profile = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        // The extra is the store id returned by Fixtures.store, not the owner's user id.
        assertEquals(books, profile.getLongExtra(ProfileActivity.EXTRA_ID, 0));
    }
}
