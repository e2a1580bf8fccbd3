/*
 * Opens a post from the market feed and saves it. MarketFragmentTest.openMarket signs in and
 * returns the feed, and the Lamp row is found by its title. The detail screen must show the post's
 * category path and region, offer Buy, and after Save set a result and show the app's own toast
 * layout with the saved message.
 */
package com.dalmeto.cash.ui.post_detail_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.market.MarketFragment;
import com.dalmeto.cash.ui.market.MarketFragmentTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import app.AppRun;

@RunWith(RobolectricTestRunner.class)
public class PostDetailActivityTest {
    @BeforeClass
    public static void start() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        stubs.server.StubServer.stop();
    }

    @Test
    public void postOpensFromTheFeedAndSaves() {
        MarketFragment market = MarketFragmentTest.openMarket("+37491400001", 2);
        // indexOf gives -1 if Lamp is missing, and then the holder lookup on the next line returns
        // null and the test fails.
        int lamp = MarketFragmentTest.titles(market).indexOf("Lamp");
        market.binding.marketRecyclerView.findViewHolderForAdapterPosition(lamp).itemView.performClick();
        PostDetailActivity detail = (PostDetailActivity) AppRun.awaitNext(5000);
        assertTrue(AppRun.until(() -> "Lamp".equals(detail.binding.titleText.getText().toString()), 5000));
        assertEquals("Products / Home and garden", detail.binding.categoryText.getText().toString());
        assertEquals("Shirak", detail.binding.regionText.getText().toString());
        // The Buy button is shown, so the post belongs to a user other than the one signed in.
        assertTrue(detail.binding.buyButton.isShown());
        detail.binding.saveButton.performClick();
        // Saving sets a result intent on the activity once the server answers, so the test waits
        // for it before checking the toast.
        assertTrue(AppRun.until(() -> Shadows.shadowOf(detail).getResultIntent() != null, 5000));
        // The toast uses a custom view, so its message is read from the toastText view rather than
        // from a plain toast.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toastText);
        assertEquals(detail.getString(R.string.post_saved), toast.getText().toString());
    }
}
