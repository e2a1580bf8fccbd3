/*
 * Drives registration end to end under Robolectric, against a stub server started once for the
 * class and stopped after it. Fixtures seed a verified phone and a stored username. The test then
 * fills both name fields and waits for the nickname the server suggests. It sets matching
 * passwords, taps register and expects Home to be the next activity.
 */
package com.dalmeto.cash.ui.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalmeto.cash.ui.home.HomeActivity;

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
public class RegistrationActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        StubServer.stop();
    }

    /** Registration: after the names the server suggests a nickname; with a password the new account reaches Home. */
    @Test
    public void registerWithSuggestedNickname() {
        Fixtures.verifiedPhone("+37491100071");
        // Stores the username under USERNAME before launch; commit, unlike apply, writes
        // synchronously, so the value is on disk before the activity starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("am.safe.zeppacash.app.preferences.file", 0).edit().putString("USERNAME", "91100071").commit();
        RegistrationActivity r = AppRun.launch(RegistrationActivity.class, new Intent());
        r.firstNameInput.requestFocus();
        r.firstNameInput.setText("Narek");
        r.lastNameInput.requestFocus();
        r.lastNameInput.setText("Grigoryan");
        // Moving focus off the last-name field is the step the suggestion follows; the wait below
        // then polls until the nickname field is non-empty.
        r.passwordInput.requestFocus();
        AppRun.until(() -> r.nickNameInput.length() > 0, 5000);
        // The suggestion is checked only by its prefix, the lower-cased first name, so any suffix
        // the server adds still passes.
        assertTrue(r.nickNameInput.getText().toString().startsWith("narek"));
        r.passwordInput.setText("password1");
        r.repeatPasswordInput.setText("password1");
        r.registerButton.performClick();
        assertEquals(HomeActivity.class, AppRun.awaitNext(10000).getClass());
    }
}
