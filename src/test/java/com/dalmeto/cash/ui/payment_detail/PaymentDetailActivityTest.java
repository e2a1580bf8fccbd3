package com.dalmeto.cash.ui.payment_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppRun;
import stubs.server.Fixtures;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PaymentDetailActivityTest {
    @BeforeClass
    public static void start() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        StubServer.stop();
    }

    /** The receipt of a payment the user made: amount, subcategory, sender and recipient. */
    @Test
    public void showsReceiptOfPayment() {
        long me = Fixtures.user("+37491300001", "Narek", "Sender", "password1");
        long to = Fixtures.user("+37491300002", "Mane", "Receiver", "password2");
        long payment = Fixtures.payment(me, to, 1500, 102);
        AppRun.signIn("+37491300001", "password1");
        PaymentDetailActivity detail = AppRun.launch(PaymentDetailActivity.class, new Intent().putExtra("key_id", payment));
        assertTrue(AppRun.until(() -> detail.loadingView.getVisibility() != 0, 5000));
        assertTrue(detail.amountText.getText().toString().startsWith("1"));
        assertTrue(detail.amountText.getText().toString().contains("500"));
        assertEquals("Clothing", detail.subcategoryText.getText().toString());
        assertEquals("@Narek Sender", detail.senderNameText.getText().toString());
        assertEquals("@Mane Receiver", detail.recipientNameText.getText().toString());
    }
}
