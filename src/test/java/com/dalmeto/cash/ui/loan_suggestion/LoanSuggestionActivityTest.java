/*
 * Tests the loan offer screen against a stub server. A pending application of 30000 with an offer
 * of 20000 is seeded, the screen is opened with matching extras, and the user accepts after
 * ticking the checkbox and entering the password. The server then marks the loan APPROVED and
 * credits the wallet.
 */
package com.dalmeto.cash.ui.loan_suggestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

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
public class LoanSuggestionActivityTest {
    @BeforeClass
    public static void start() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        StubServer.stop();
    }

    /** Asked for more than the server offers, the user accepts the offer with the password and gets it in the wallet. */
    @Test
    public void acceptsOfferedAmount() {
        long me = Fixtures.user("+37491500001", "Tigran", "Borrower", "password1");
        long loan = Fixtures.loanApplication(me, 30000, 20000);
        double before = Fixtures.balance(me);
        AppRun.signIn("+37491500001", "password1");
        // The extras mirror the fixture: requested amount, offered amount and the application id
        // the server answers for.
        LoanSuggestionActivity offer = AppRun.launch(LoanSuggestionActivity.class,
                new Intent().putExtra("real", 30000L).putExtra("possible", 20000L).putExtra("id", loan));
        // A loose check that the formatted amount is shown, whatever grouping separator it uses.
        assertTrue(offer.requestedAmountButton.getText().toString().contains("000"));
        offer.leafletAccurateCheckBox.setChecked(true);
        assertTrue(offer.confirmButton.isEnabled());
        offer.confirmButton.performClick();
        PasswordPrompt.enter("password1");
        assertTrue(AppRun.until(() -> "APPROVED".equals(Fixtures.loanStatus(me)), 5000));
        // The balance must rise by exactly the offered 20000, not the requested 30000.
        assertEquals(before + 20000, Fixtures.balance(me), 0.001);
    }
}
