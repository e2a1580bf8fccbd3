/*
 * Checks that a post saved from the market feed appears on the saved-posts screen and can be
 * unsaved there. It reuses MarketFragmentTest helpers to open the market and to drive a row's more
 * menu. The test settles after each server-backed action. The final refresh shows that the unsave
 * reached the server and did not just change the local list.
 */
package com.dalmeto.cash.ui.saved;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.market.MarketFragment;
import com.dalmeto.cash.ui.market.MarketFragmentTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppRun;

@RunWith(RobolectricTestRunner.class)
public class SavedPostsActivityTest {
    @BeforeClass
    public static void start() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        stubs.server.StubServer.stop();
    }

    @Test
    public void savedPostsAreListedAndUnsaved() {
        MarketFragment market = MarketFragmentTest.openMarket("+37491700001", 2);
        // The first title is captured before saving so the saved list can be matched against it.
        String first = MarketFragmentTest.titles(market).get(0);
        MarketFragmentTest.more(market.binding.marketRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.moreButton), market.getString(R.string.save_post));
        AppRun.settle(500);
        // As the drawer's "saved" item opens it (NavDrawerClickHandler).
        SavedPostsActivity saved = AppRun.launch(SavedPostsActivity.class, new Intent());
        assertTrue(AppRun.until(() -> saved.postListAdapter.getItemCount() == 1, 5000));
        // The adapter keeps its rows in an AsyncListDiffer, so the current list is read from the
        // differ.
        assertEquals(first, saved.postListAdapter.differ.getCurrentList().get(0).getTitle());
        AppRun.settle(200);
        MarketFragmentTest.more(saved.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.moreButton), saved.getString(R.string.unsave_post));
        assertTrue(AppRun.until(() -> saved.postListAdapter.getItemCount() == 0, 2000));
        // Reloading from the server and settling shows the unsave was stored, not only dropped
        // from the screen.
        saved.viewModel.refresh();
        AppRun.settle(1000);
        assertEquals(0, saved.postListAdapter.getItemCount());
    }
}
