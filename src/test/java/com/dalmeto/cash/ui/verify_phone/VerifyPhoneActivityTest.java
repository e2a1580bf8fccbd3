package com.dalmeto.cash.ui.verify_phone;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.dalmeto.cash.ui.registration.RegistrationActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.AppRun;
import stubs.server.Fixtures;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class VerifyPhoneActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        StubServer.stop();
    }

    /** Job 5: the screen has a code sent; a wrong code shows the server's message, the right one for a new number opens registration. */
    @Test
    public void wrongCodeThenRegistration() {
        RuntimeEnvironment.getApplication().getSharedPreferences("am.safe.zeppacash.app.preferences.file", 0).edit().putString("USERNAME", "91100051").commit();
        VerifyPhoneActivity v = AppRun.launch(VerifyPhoneActivity.class, new Intent());
        AppRun.until(() -> Fixtures.smsCode("+37491100051") != null, 5000);
        String code = Fixtures.smsCode("+37491100051");
        EditText digits = (EditText) v.otpView.getChildAt(0);
        digits.setText(code.equals("0000") ? "1111" : "0000");
        v.nextButton.performClick();
        AppRun.until(() -> v.errorText.length() > 0, 5000);
        assertEquals("The code is wrong or has expired", v.errorText.getText().toString());
        digits.setText(code);
        v.nextButton.performClick();
        assertEquals(RegistrationActivity.class, AppRun.awaitNext(5000).getClass());
    }
}
