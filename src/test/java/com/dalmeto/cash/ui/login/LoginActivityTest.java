/*
 * Drives the login screen against a stub server that is started once for the class and stopped
 * after it. A fixture user is created, and a wrong password leaves LoginActivity current with an
 * error on the password field. Retyping the right password then opens HomeActivity.
 */
package com.dalmeto.cash.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dalmeto.cash.ui.home.HomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppRun;
import stubs.server.Fixtures;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        StubServer.stop();
    }

    /** Logging in: a wrong password shows the server's message on the password field; the right one reaches Home. */
    @Test
    public void wrongThenRightPassword() {
        Fixtures.user("+37491100001", "Ani", "Petrosyan", "password1");
        // A null result marks a sign-in that did not get past login, so the current activity is
        // still the login screen that the next line casts.
        assertNull(AppRun.signIn("+37491100001", "password2"));
        LoginActivity login = (LoginActivity) AppRun.current();
        // String.valueOf turns a missing error into "null", so an absent message fails the
        // comparison instead of throwing.
        assertEquals("Wrong phone number or password", String.valueOf(login.passwordLayout.getError()));
        login.passwordInput.setText("password1");
        login.loginButton.performClick();
        assertEquals(HomeActivity.class, AppRun.awaitNext(10000).getClass());
    }
}
