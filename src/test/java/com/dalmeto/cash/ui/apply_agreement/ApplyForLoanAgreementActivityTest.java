/*
 * Walks a verified user through applying for a loan, from the wallet's apply button through the
 * amount picker and the signed agreement. It then checks the application on the stub server and
 * returns each screen's result back to the wallet. The results are passed back by hand in order,
 * agreement to picker and then picker to wallet, because nothing finishes them automatically in
 * this test.
 */
package com.dalmeto.cash.ui.apply_agreement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.apply_for_loan.ApplyForLoanActivity;
import com.dalmeto.cash.ui.loanbook.LoanbookFragment;
import com.dalmeto.cash.ui.loanbook.LoanbookFragmentTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.AppRun;
import stubs.server.Fixtures;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ApplyForLoanAgreementActivityTest {
    @BeforeClass
    public static void start() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        StubServer.stop();
    }

    /** A verified user applies from the wallet: picks the first amount, signs the agreement with the password, and the
     *  application is pending; confirming the answer closes the agreement and the amount picker, back to the wallet, which shows the offer. */
    @Test
    public void appliesForLoanThroughAgreement() {
        long me = Fixtures.user("+37491600001", "Arpi", "Applicant", "password1");
        // Only a verified user gets the apply button, so the fixture is marked verified before the
        // wallet opens.
        Fixtures.verified(me);
        LoanbookFragment wallet = LoanbookFragmentTest.openWallet("+37491600001");
        assertTrue(AppRun.until(() -> wallet.binding.applyNowButton.isShown(), 5000));
        wallet.binding.applyNowButton.performClick();
        ApplyForLoanActivity apply = (ApplyForLoanActivity) AppRun.awaitNext(5000);
        // Polls until selectedId is 10000, so that apply is pressed only once a selection is in
        // place.
        assertTrue(AppRun.until(() -> apply.selectedId == 10000, 5000));
        apply.applyButton.performClick();
        ApplyForLoanAgreementActivity agreement = (ApplyForLoanAgreementActivity) AppRun.awaitNext(5000);
        // The agreement shows the applicant's full name before anything is typed, so this checks
        // that the user's data reached the screen.
        assertTrue(AppRun.texts(agreement).contains("Arpi Applicant"));
        ((EditText) agreement.findViewById(R.id.full_name_field)).setText("Arpi Applicant");
        ((EditText) agreement.findViewById(R.id.password_field)).setText("password1");
        ((CheckBox) agreement.findViewById(R.id.agree_box)).setChecked(true);
        agreement.findViewById(R.id.submit_button).performClick();
        // The server's loan status turning PENDING is the proof that the submit reached it.
        assertTrue(AppRun.until(() -> "PENDING".equals(Fixtures.loanStatus(me)), 5000));
        assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog() != null, 5000));
        // Confirming the answer dialog finishes the agreement, and the two returnResult calls
        // below then hand each result to the screen that started it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_confirm).performClick();
        AppRun.returnResult(agreement, apply);
        AppRun.returnResult(apply, wallet.requireActivity());
        // The wallet reloads on the result and then shows the loan status button for the pending
        // offer.
        assertTrue(AppRun.until(() -> wallet.binding.loanStatusActionButton.isShown(), 5000));
    }
}
