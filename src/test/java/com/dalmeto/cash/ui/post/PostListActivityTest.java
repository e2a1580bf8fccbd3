/*
 * Lists one seller's posts in PostListActivity, opened with that seller's user id, against a stub
 * server started for the class. Three posts are seeded, two by the seller and one by another user.
 * The test checks the rows actually drawn, then narrows them with a search and clears it again
 * with the close button.
 */
package com.dalmeto.cash.ui.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.cash.R;

import app.market.PostListAdapter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppRun;
import stubs.server.Fixtures;

@RunWith(RobolectricTestRunner.class)
public class PostListActivityTest {
    @BeforeClass
    public static void start() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        stubs.server.StubServer.stop();
    }

    @Test
    public void sellersPostsAreListedAndSearched() {
        Fixtures.user("+37491600001", "Ann", "Buyer", "Secret123");
        long seller = Fixtures.user("+37491600002", "Sam", "Seller", "Secret123");
        long other = Fixtures.user("+37491600003", "Oli", "Other", "Secret123");
        Fixtures.post(seller, "Bike", 30000L, 101, 1);
        Fixtures.post(seller, "Lamp", 5000L, 103, 2);
        // This post belongs to another user and must not appear, so the seller's screen draws two
        // rows.
        Fixtures.post(other, "Sofa", 9000L, 103, 1);
        AppRun.signIn("+37491600001", "Secret123");
        // As the seller's profile opens it (ProfileClickListener).
        PostListActivity list = AppRun.launch(PostListActivity.class, new Intent().putExtra("userId", seller));
        // The adapter is cast to read its differ's current list, which holds what the rows are
        // bound to.
        PostListAdapter adapter = (PostListAdapter) list.binding.recyclerView.getAdapter();
        RecyclerView rows = list.binding.recyclerView;
        // The rows are drawn, not only held by the adapter.
        assertTrue(AppRun.until(() -> rows.getChildCount() == 2, 5000));
        // The header shows the seller's username.
        assertEquals("samseller", list.binding.textView.getText().toString());
        list.binding.searchView.setQuery("lam", true);
        // "lam" matches Lamp only, and both the drawn rows and the differ's list must agree on
        // that.
        assertTrue(AppRun.until(() -> rows.getChildCount() == 1 && adapter.differ.getCurrentList().get(0).getTitle().equals("Lamp"), 5000));
        // The (x) button clears the search and lists every post again.
        list.binding.searchView.findViewById(R.id.search_close_btn).performClick();
        assertTrue(AppRun.until(() -> rows.getChildCount() == 2, 5000));
    }
}
