package com.dalmeto.cash.ui.apply_agreement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.apply_for_loan.ApplyForLoanActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

    /** A verified user picks the first amount, signs the agreement with the password, and the application is pending. */
    @Test
    public void appliesForLoanThroughAgreement() {
        long me = Fixtures.user("+37491600001", "Arpi", "Applicant", "password1");
        Fixtures.verified(me);
        AppRun.signIn("+37491600001", "password1");
        ApplyForLoanActivity apply = AppRun.launch(ApplyForLoanActivity.class, new Intent());
        assertTrue(AppRun.until(() -> apply.selectedId == 10000, 5000));
        apply.applyButton.performClick();
        ApplyForLoanAgreementActivity agreement = (ApplyForLoanAgreementActivity) AppRun.awaitNext(5000);
        assertTrue(AppRun.texts(agreement).contains("Arpi Applicant"));
        ((EditText) agreement.findViewById(R.id.full_name_field)).setText("Arpi Applicant");
        ((EditText) agreement.findViewById(R.id.password_field)).setText("password1");
        ((CheckBox) agreement.findViewById(R.id.agree_box)).setChecked(true);
        agreement.findViewById(R.id.submit_button).performClick();
        assertTrue(AppRun.until(() -> "PENDING".equals(Fixtures.loanStatus(me)), 5000));
    }
}
