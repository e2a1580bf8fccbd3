package com.dalmeto.cash.ui.wallet;

import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.loanbook.LoanbookFragment;
import com.dalmeto.cash.ui.loanbook.LoanbookFragmentTest;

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
        Fixtures.verified(me);
        LoanbookFragment wallet = LoanbookFragmentTest.openWallet("+37491700001");
        assertTrue(AppRun.until(() -> wallet.binding.highLimitButton.isShown(), 5000));
        wallet.binding.highLimitButton.performClick();
        HigherLimitActivity offer = (HigherLimitActivity) AppRun.awaitNext(5000);
        assertTrue(AppRun.until(() -> offer.findViewById(R.id.continue_button).isEnabled(), 5000));
        assertTrue(AppRun.texts(offer).contains("You can borrow up to 100000"));
        offer.findViewById(R.id.continue_button).performClick();
        AgreementHigherLimitActivity agreement = (AgreementHigherLimitActivity) AppRun.awaitNext(5000);
        ((CheckBox) agreement.findViewById(R.id.agree_box)).setChecked(true);
        agreement.findViewById(R.id.confirm_button).performClick();
        PasswordPrompt.enter("password1");
        assertTrue(AppRun.until(() -> Fixtures.creditLimit(me) == 200000, 5000));
    }
}
