/*
 * Checks a market purchase end to end. The market tab opens with two posts by another seller, and
 * the Bike post's buy button opens BuyPostActivity. Once a wallet is selected and the password
 * dialog is confirmed, the seller's balance on the stub server must grow by exactly the price.
 */
package com.dalmeto.cash.ui.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.response_posts.PostItem;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.AppRun;
import stubs.server.Fixtures;

@RunWith(RobolectricTestRunner.class)
public class BuyPostActivityTest {
    @BeforeClass
    public static void start() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        stubs.server.StubServer.stop();
    }

    @Test
    public void buyingPaysTheSellerFromTheWalletAfterThePassword() {
        MarketFragment market = MarketFragmentTest.openMarket("+37491500001", 2);
        // Bike is found by title, so the test does not depend on the order in which the feed lists
        // posts.
        int bike = MarketFragmentTest.titles(market).indexOf("Bike");
        PostItem item = market.postListAdapter.differ.getCurrentList().get(bike);
        // The balance is read before buying so the end check can add the price. For example, a
        // balance of 500 must become 30500.
        double before = Fixtures.balance(item.getAuthorId());
        market.binding.marketRecyclerView.findViewHolderForAdapterPosition(bike).itemView.findViewById(R.id.buyButton).performClick();
        BuyPostActivity buy = (BuyPostActivity) AppRun.awaitNext(5000);
        assertEquals("30000", buy.binding.priceText.getText().toString());
        // The buy button is tapped only after the view model has a selected wallet, which it gets
        // some time after the screen opens.
        AppRun.until(() -> buy.viewModel.selectedWallet != null, 5000);
        buy.binding.buyButton.performClick();
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.edT_login_password)).setText("Secret123");
        password.findViewById(R.id.btn_login_login).performClick();
        // The sum is compared exactly, so a partial or doubled payment also fails. until keeps
        // checking for up to 5 s.
        assertTrue(AppRun.until(() -> Fixtures.balance(item.getAuthorId()) == before + 30000, 5000));
    }
}
