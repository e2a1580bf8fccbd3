package com.dalmeto.cash.ui.payment_request_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalmeto.cash.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppRun;
import app.PasswordPrompt;
import stubs.server.Fixtures;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PaymentRequestDetailActivityTest {
    @BeforeClass
    public static void start() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        StubServer.stop();
    }

    /** The wallet owner opens a request made from the wallet shared with someone, and approves it with the password. */
    @Test
    public void ownerApprovesSharedWalletRequest() {
        long me = Fixtures.user("+37491400001", "Hasmik", "Owner", "password1");
        long kid = Fixtures.user("+37491400002", "Davit", "Claimant", "password2");
        long shop = Fixtures.user("+37491400003", "Sona", "Shop", "password3");
        long request = Fixtures.paymentRequest(me, kid, shop, 700, 104);
        double mine = Fixtures.balance(me), theirs = Fixtures.balance(shop);
        AppRun.signIn("+37491400001", "password1");
        PaymentRequestDetailActivity detail = AppRun.launch(PaymentRequestDetailActivity.class, new Intent().putExtra("key_id", request));
        assertTrue(AppRun.until(() -> detail.progressView.getVisibility() != 0, 5000));
        assertEquals("Product", detail.categoryText.getText().toString());
        assertEquals(0, detail.incomingRequestActionsLayout.getVisibility());
        detail.findViewById(R.id.approve_button).performClick();
        PasswordPrompt.enter("password1");
        assertTrue(AppRun.until(() -> Fixtures.balance(shop) != theirs, 5000));
        assertEquals(mine - 700, Fixtures.balance(me), 0.001);
        assertEquals(theirs + 700, Fixtures.balance(shop), 0.001);
    }
}
