/*
 * Checks the own-items screen for a user with two posts. Both posts are listed, and deleting one
 * through the row menu and the confirm dialog leaves one. That one still remains after the list
 * reloads from the server. For a user who is not verified, the create button leads to
 * PreVerificationActivity, and a filter result for the service category empties the list.
 */
package com.dalmeto.cash.ui.my_items_for_sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.market.MarketFragmentTest;
import com.dalmeto.cash.ui.verification_flow.pre_verification.PreVerificationActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import app.AppRun;
import stubs.server.Fixtures;

@RunWith(RobolectricTestRunner.class)
public class RalmeVioActivityTest {
    @BeforeClass
    public static void start() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        stubs.server.StubServer.stop();
    }

    @Test
    public void ownPostsAreListedAndDeleted() {
        long me = Fixtures.user("+37491800001", "Ann", "Owner", "Secret123");
        Fixtures.post(me, "Bike", 30000L, 101, 1);
        Fixtures.post(me, "Lamp", 5000L, 103, 2);
        AppRun.signIn("+37491800001", "Secret123");
        // As the drawer's "my items for sale" opens it (NavDrawerClickHandler).
        RalmeVioActivity items = AppRun.launch(RalmeVioActivity.class, new Intent());
        assertTrue(AppRun.until(() -> items.adapter.getItemCount() == 2, 5000));
        // The row's more button opens a popup menu, and MarketFragmentTest.more taps its delete
        // entry by title.
        MarketFragmentTest.more(items.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_more), items.getString(R.string.delete_post));
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_alert_confirm).performClick();
        assertTrue(AppRun.until(() -> items.adapter.getItemCount() == 1, 5000));
        // Reloading and then settling for a second shows the deletion reached the server, because
        // a deleted post coming back would raise the count to 2 again.
        items.presenter.reset();
        AppRun.settle(1000);
        assertEquals(1, items.adapter.getItemCount());
        // Not verified yet: a new post first leads to identity verification.
        items.createPostBtn.performClick();
        // Creating a post first shows a confirm dialog. Its confirm starts the verification
        // screen, which is read with getNextStartedActivity rather than waited for.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_confirm).performClick();
        assertEquals(PreVerificationActivity.class.getName(), Shadows.shadowOf(items).getNextStartedActivity().getComponent().getClassName());
        // A category picked on the filter screen (2256) lists only its posts; the one left is a product.
        items.onActivityResult(2256, Activity.RESULT_OK, new Intent().putExtra("key_id", "SERVICE").putExtra("key_name", "Services"));
        assertTrue(AppRun.until(() -> items.adapter.getItemCount() == 0, 5000));
    }
}
