/*
 * Checks a password change end to end: a signed-in user fills the change form, the verification
 * screen takes the SMS code the stub server issued, and the server ends up holding the new
 * password. The test waits for a shown dialog as the sign that the change finished before reading
 * the stored password.
 */
package com.dalmeto.cash.ui.change_password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.dalmeto.cash.ui.verify_phone.VerifyPhoneActivity;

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
public class ChangePasswordActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        StubServer.stop();
    }

    /** Changing the password: a signed-in user changes the password; the SMS code confirms it and the server has the new one. */
    @Test
    public void changeConfirmedBySmsCode() {
        Fixtures.user("+37491100101", "Mane", "Karapetyan", "password1");
        AppRun.signIn("+37491100101", "password1");
        // Sign-in comes first, because the change screen acts on the current session.
        ChangePasswordActivity c = AppRun.launch(ChangePasswordActivity.class, new Intent());
        c.oldPassEdit.setText("password1");
        c.newPassEdit.setText("password2");
        c.repeatPassEdit.setText("password2");
        c.findViewById(com.dalmeto.cash.R.id.saveBtn).performClick();
        // Saving does not change the password yet; it opens the phone verification screen for the
        // SMS code.
        VerifyPhoneActivity v = (VerifyPhoneActivity) AppRun.awaitNext(5000);
        ((EditText) v.otpView.getChildAt(0)).setText(Fixtures.smsCode("+37491100101"));
        v.nextButton.performClick();
        // The dialog must be both created and showing, since a dismissed earlier dialog would
        // satisfy the null check alone.
        assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
        // Reading the password back from the stub server confirms that the change was stored, not
        // just accepted on screen.
        assertEquals("password2", Fixtures.password("+37491100101"));
    }
}
