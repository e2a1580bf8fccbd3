package com.dalmeto.cash.ui.forgot_pass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalmeto.cash.ui.deeplink.DeepLinkActivityTest;
import com.dalmeto.cash.ui.home.HomeActivity;
import com.dalmeto.cash.ui.login.LoginActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.AppRun;
import app.alert.ConfirmAlertDialog;
import stubs.server.Fixtures;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ForgotPassActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        StubServer.stop();
    }

    /** Forgot password: "forgot password" on the login screen has a reset code sent, and says where; with it and a new password the user is logged in. */
    @Test
    public void resetWithSmsCodeLogsIn() {
        Fixtures.user("+37491100081", "Gor", "Avetisyan", "password1");
        AppRun.toLogin("+37491100081").forgotPasswordView.performClick();
        ForgotPassActivity f = (ForgotPassActivity) AppRun.next();
        assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog() instanceof ConfirmAlertDialog && "We have sent a code to +37491100081."
                .equals(((ConfirmAlertDialog) ShadowDialog.getLatestDialog()).messageView.getText().toString()), 5000));
        f.oldPassEdit.setText(Fixtures.smsCode("+37491100081"));
        f.newPassEdit.setText("password2");
        f.repeatPassEdit.setText("password2");
        f.submitButton.performClick();
        assertEquals(HomeActivity.class, AppRun.awaitNext(10000).getClass());
    }

    /** Resetting the password from a FORGOT_PASSWORD deep link while signed out (the code asked for on the login screen): the form stays, with the
     *  link's code, and the new password set there logs in. */
    @Test
    public void resetLinkWhileSignedOutLogsIn() {
        Fixtures.user("+37491100082", "Gor", "Avetisyan", "password1");
        RuntimeEnvironment.getApplication().getSharedPreferences("am.safe.zeppacash.app.preferences.file", 0).edit().putString("USERNAME", "91100082").commit();
        AppRun.launch(LoginActivity.class, new Intent()).forgotPasswordView.performClick();
        AppRun.next();
        AppRun.until(() -> Fixtures.smsCode("+37491100082") != null, 5000);
        ForgotPassActivity f = AppRun.launch(ForgotPassActivity.class, DeepLinkActivityTest.open("https://dalmeto.cash/FORGOT_PASSWORD?code="
                + Fixtures.smsCode("+37491100082") + "&username=%2B37491100082", "forgot_pass.ForgotPassActivity"));
        assertNull(AppRun.awaitNext(2000));
        f.newPassEdit.setText("password2");
        f.repeatPassEdit.setText("password2");
        f.submitButton.performClick();
        assertEquals(HomeActivity.class, AppRun.awaitNext(10000).getClass());
    }
}
