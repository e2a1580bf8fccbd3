/*
 * Checks the phone entry screen's length rule and what it saves, against a stub server started for
 * the class. Seven digits leave Continue disabled and show an error, while an eighth digit enables
 * it. Submitting then opens the code screen and stores the number in shared preferences.
 */
package com.dalmeto.cash.ui.phone_number;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.verify_phone.VerifyPhoneActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppRun;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PhoneNumberActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        StubServer.stop();
    }

    /** Phone number entry: seven digits keep Continue off and are refused; eight are stored as USERNAME and open the code screen. */
    @Test
    public void eightDigitsOpenTheCodeScreen() {
        PhoneNumberActivity p = AppRun.launch(PhoneNumberActivity.class, new Intent());
        p.phoneEditText.append("9110004");
        assertFalse(p.submitButton.isEnabled());
        // performClick runs the listener even on a disabled view, which is what lets the error
        // below be checked.
        p.submitButton.performClick();
        assertEquals(p.getString(R.string.invalid_phone_number), String.valueOf(p.phoneInputLayout.getError()));
        // Appending one digit makes eight, which enables the button.
        p.phoneEditText.append("1");
        assertTrue(p.submitButton.isEnabled());
        p.submitButton.performClick();
        assertEquals(VerifyPhoneActivity.class, AppRun.next().getClass());
        // Mode 0 is Context.MODE_PRIVATE, and the number is saved under USERNAME as the eight
        // digits that were typed, with nothing added.
        assertEquals("91100041", p.getSharedPreferences("am.safe.zeppacash.app.preferences.file", 0).getString("USERNAME", null));
    }
}
