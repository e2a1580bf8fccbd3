package com.dalmeto.cash.ui.payment_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalmeto.cash.ui.contacts.ProfileActivity;
import com.dalmeto.cash.ui.loanbook.LoanbookFragment;
import com.dalmeto.cash.ui.loanbook.LoanbookFragmentTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.AppRun;
import app.loanbook.ui.TransactionListFragment;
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

    /** Receipts opened from the wallet's funds flow. One of a payment the user made: amount, subcategory, sender and recipient,
     *  whose name opens the recipient's profile. One of a payment the user got: the sender's name opens the sender's profile, the user's own none. */
    @Test
    public void showsReceiptOfPayment() {
        long me = Fixtures.user("+37491300001", "Narek", "Sender", "password1");
        long to = Fixtures.user("+37491300002", "Mane", "Receiver", "password2");
        long from = Fixtures.user("+37491300003", "Lusine", "Payer", "password3");
        Fixtures.payment(me, to, 1500, 102);
        Fixtures.payment(from, me, 800, 101);
        LoanbookFragment wallet = LoanbookFragmentTest.openWallet("+37491300001");
        assertTrue(AppRun.until(() -> wallet.items.size() == 4, 5000));
        wallet.binding.walletPager.setCurrentItem(1, false);
        PaymentDetailActivity detail = receipt(wallet, 1);
        assertTrue(detail.amountText.getText().toString().startsWith("1"));
        assertTrue(detail.amountText.getText().toString().contains("500"));
        assertEquals("Clothing", detail.subcategoryText.getText().toString());
        assertEquals("@Narek Sender", detail.senderNameText.getText().toString());
        assertEquals("@Mane Receiver", detail.recipientNameText.getText().toString());
        detail.recipientNameText.performClick();
        assertEquals(to, profileOpened());
        PaymentDetailActivity incoming = receipt(wallet, 0);
        assertEquals("@Narek Sender", incoming.recipientNameText.getText().toString());
        incoming.recipientNameText.performClick();
        assertEquals(-1, profileOpened());
        incoming.senderNameText.performClick();
        assertEquals(from, profileOpened());
    }

    /** Taps the funds flow's row (newest first) and returns its loaded receipt. */
    private static PaymentDetailActivity receipt(LoanbookFragment wallet, int row) {
        TransactionListFragment flow = (TransactionListFragment) wallet.items.get(1);
        assertTrue(AppRun.until(() -> flow.binding != null && flow.binding.recyclerView.findViewHolderForAdapterPosition(row) != null, 10000));
        flow.binding.recyclerView.findViewHolderForAdapterPosition(row).itemView.performClick();
        PaymentDetailActivity detail = (PaymentDetailActivity) AppRun.awaitNext(5000);
        assertTrue(AppRun.until(() -> detail.loadingView.getVisibility() != 0, 5000));
        return detail;
    }

    /** The user id of the profile the app opened last, or -1 when it opened none. */
    private static long profileOpened() {
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? -1 : next.getLongExtra(ProfileActivity.EXTRA_ID, 0);
    }
}
