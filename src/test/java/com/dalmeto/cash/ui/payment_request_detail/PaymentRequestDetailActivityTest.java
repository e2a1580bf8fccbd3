/*
 * Checks that a wallet owner can approve a payment request made from a shared wallet, against a
 * stub server started for the class. A fixture creates the request with the owner, the claimant
 * and the shop. The test opens it from the wallet's request list, approves it with the password,
 * and checks that the money moved from the owner to the shop on the server. It then dismisses the
 * confirmation dialog, hands the detail screen's result back to the wallet's activity, and waits
 * for the row to show the approved state.
 */
package com.dalmeto.cash.ui.payment_request_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.loanbook.LoanbookFragment;
import com.dalmeto.cash.ui.loanbook.LoanbookFragmentTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.AppRun;
import app.PasswordPrompt;
import app.loanbook.ui.QuadaFenRequestViewHolder;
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

    /** The wallet owner opens, from the wallet's request list, a request made from the wallet shared with someone, and
     *  approves it with the password; back in the list it shows approved, without the approve and reject buttons. */
    @Test
    public void ownerApprovesSharedWalletRequest() {
        long me = Fixtures.user("+37491400001", "Hasmik", "Owner", "password1");
        long kid = Fixtures.user("+37491400002", "Davit", "Claimant", "password2");
        long shop = Fixtures.user("+37491400003", "Sona", "Shop", "password3");
        long request = Fixtures.paymentRequest(me, kid, shop, 700, 104);
        // Balances are read before approving so that the asserts below measure a change of 700.
        double mine = Fixtures.balance(me), theirs = Fixtures.balance(shop);
        LoanbookFragment wallet = LoanbookFragmentTest.openWallet("+37491400001");
        // Row 0 is the only request the fixture created, so clicking it opens this request's
        // details.
        RecyclerView list = LoanbookFragmentTest.requestList(wallet);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        PaymentRequestDetailActivity detail = (PaymentRequestDetailActivity) AppRun.awaitNext(5000);
        // Visibility 0 is View.VISIBLE, so this waits until the progress view is hidden and the
        // request has loaded.
        assertTrue(AppRun.until(() -> detail.progressView.getVisibility() != 0, 5000));
        assertEquals("Product", detail.categoryText.getText().toString());
        // The approve and reject actions are visible to the owner, who receives the request.
        assertEquals(0, detail.incomingRequestActionsLayout.getVisibility());
        detail.findViewById(R.id.approve_button).performClick();
        PasswordPrompt.enter("password1");
        assertTrue(AppRun.until(() -> Fixtures.balance(shop) != theirs, 5000));
        // The amount leaves the owner's balance and not the claimant's, because the claimant
        // spends from the owner's wallet.
        assertEquals(mine - 700, Fixtures.balance(me), 0.001);
        assertEquals(theirs + 700, Fixtures.balance(shop), 0.001);
        // The confirmation dialog appears only after the server answers, so the test waits for its
        // button before clicking it.
        assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_confirm) != null, 5000));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_confirm).performClick();
        // The detail screen's result is passed to the wallet's activity by hand, since Robolectric
        // does not return it on its own; the list refreshes from that result.
        AppRun.returnResult(detail, wallet.requireActivity());
        assertTrue(AppRun.until(() -> {
            // The holder is looked up again on each poll because rebinding the list can replace
            // it.
            QuadaFenRequestViewHolder row = (QuadaFenRequestViewHolder) list.findViewHolderForAdapterPosition(0);
            return row != null && "Approved".contentEquals(row.binding.status.getText()) && !row.binding.approveButton.isShown() && !row.binding.rejectButton.isShown();
        }, 5000));
    }
}
