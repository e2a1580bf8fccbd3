/*
 * Robolectric tests of the wallet's limit-offer button against a stub server that is started once
 * per class. Each test seeds a verified person through Fixtures, opens the wallet with
 * LoanbookFragmentTest.openWallet and checks the button's label. It then follows the button into
 * HigherLimitActivity and, where the flow confirms, enters the password through PasswordPrompt.
 * Results are checked on the server side through Fixtures, or on the refreshed wallet. The server
 * state seeded first picks the offer: the default limit, a limit of 1,000,000, or an overdue loan.
 */
package com.dalmeto.cash.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.google.android.material.textfield.TextInputLayout;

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
import app.ui.wallet.higherlimit.ProlongationOutcome;
import stubs.server.Fixtures;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HigherLimitActivityTest {
    @BeforeClass
    public static void start() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        StubServer.stop();
    }

    /** A higher limit from the wallet's "Request a higher limit": the offer, its agreement accepted and confirmed with the password; the server doubles the limit. */
    @Test
    public void asksForHigherLimitThroughAgreement() {
        long me = Fixtures.user("+37491700001", "Karen", "Limit", "password1");
        // The wallet only shows the offer button for a verified person; Fixtures.verified sets the
        // server's verificationStep to "NONE".
        Fixtures.verified(me);
        LoanbookFragment wallet = LoanbookFragmentTest.openWallet("+37491700001");
        assertTrue(AppRun.until(() -> wallet.binding.highLimitButton.isShown(), 5000));
        assertEquals(wallet.getString(R.string.request_higher_limit), wallet.binding.highLimitButton.getText().toString());
        wallet.binding.highLimitButton.performClick();
        HigherLimitActivity offer = (HigherLimitActivity) AppRun.awaitNext(5000);
        // Continue is enabled only once the offer has loaded, so waiting on it comes before
        // reading the offer's texts.
        assertTrue(AppRun.until(() -> offer.findViewById(R.id.continue_button).isEnabled(), 5000));
        assertTrue(AppRun.texts(offer).contains("You can borrow up to 100000"));
        offer.findViewById(R.id.continue_button).performClick();
        AgreementHigherLimitActivity agreement = (AgreementHigherLimitActivity) AppRun.awaitNext(5000);
        ((CheckBox) agreement.findViewById(R.id.agree_box)).setChecked(true);
        agreement.findViewById(R.id.confirm_button).performClick();
        PasswordPrompt.enter("password1");
        // The offer read "up to 100000", and after the agreement the server's limit is expected to
        // be doubled to 200000.
        assertTrue(AppRun.until(() -> Fixtures.creditLimit(me) == 200000, 5000));
    }

    /** At the highest limit the wallet's offer button reads "Term extension" and opens the same-limit offer. */
    @Test
    public void offersTermExtensionAtHighestLimit() {
        long me = Fixtures.user("+37491700002", "Ani", "Top", "password1");
        Fixtures.verified(me);
        // The limit is written straight to the server record, with no request flow, so that the
        // wallet opens already at 1,000,000.
        Fixtures.creditLimit(me, 1_000_000);
        LoanbookFragment wallet = LoanbookFragmentTest.openWallet("+37491700002");
        assertTrue(AppRun.until(() -> wallet.binding.highLimitButton.isShown(), 5000));
        assertEquals(wallet.getString(R.string.term_extension), wallet.binding.highLimitButton.getText().toString());
        wallet.binding.highLimitButton.performClick();
        // limitType is read from the opened activity and shows which offer the button chose.
        assertEquals(ProlongationOutcome.SAME, ((HigherLimitActivity) AppRun.awaitNext(5000)).limitType);
    }

    /**
     * A loan past its next payment date: the wallet gets the overdue amount and the date marked red, and its
     * offer button reads "Repay or extend" and opens the overdue offer; a wrong password is refused, the right
     * one extends the loan, and the wallet no longer shows it overdue.
     */
    @Test
    public void extendsOverdueLoan() {
        long me = Fixtures.user("+37491700003", "Gor", "Late", "password1");
        Fixtures.verified(me);
        // The loan is disbursed at 20000 and left APPROVED. backdateLoan then moves both
        // requestDate and nextPayment back by 31 × 86,400,000 ms = 2,678,400,000 ms, which the
        // test expects to put the next payment in the past.
        Fixtures.backdateLoan(Fixtures.loan(me, 20000, "APPROVED"), 31);
        LoanbookFragment wallet = LoanbookFragmentTest.openWallet("+37491700003");
        assertTrue(AppRun.until(() -> wallet.binding.highLimitButton.isShown(), 5000));
        assertEquals(wallet.getString(R.string.repay_or_extend), wallet.binding.highLimitButton.getText().toString());
        // The overdue amount is the whole disbursed 20000, shown with the " AMD" suffix.
        assertEquals("20000 AMD", wallet.binding.overdueAmount.getText().toString());
        assertTrue(wallet.getWalletViewModel().getWalletViewData().getValue().getStatus().isNextPaymentRed());
        wallet.binding.highLimitButton.performClick();
        HigherLimitActivity offer = (HigherLimitActivity) AppRun.awaitNext(5000);
        assertEquals(ProlongationOutcome.OVERDUE, offer.limitType);
        assertTrue(AppRun.until(() -> offer.findViewById(R.id.continue_button).isEnabled(), 5000));
        offer.findViewById(R.id.continue_button).performClick();
        PasswordPrompt.enter("wrong1");
        // String.valueOf turns a null error into "null", so the condition stays false until the
        // error text appears instead of throwing.
        assertTrue("a wrong password asks again", AppRun.until(() -> "Wrong password".equals(String.valueOf(
                ((TextInputLayout) ShadowDialog.getLatestDialog().findViewById(R.id.layout_login_password)).getError())), 5000));
        PasswordPrompt.enter("password1");
        // Only the correct password leads to the confirmation alert; the test waits for its button
        // to exist before clicking it.
        assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_confirm) != null, 5000));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_confirm).performClick();
        // The offer's result is passed back to the wallet's host activity explicitly before the
        // wallet's refresh is checked.
        AppRun.returnResult(offer, wallet.requireActivity());
        // Once extended, the loan is no longer overdue: the offer button hides, the overdue amount
        // is no longer flagged, and the apply button reads close_line.
        assertTrue(AppRun.until(() -> !wallet.binding.highLimitButton.isShown(), 5000));
        assertFalse(wallet.getWalletViewModel().getWalletViewData().getValue().getStatus().isShowOverdueAmount());
        assertEquals(wallet.getString(R.string.close_line), wallet.binding.applyNowButton.getText().toString());
    }
}
