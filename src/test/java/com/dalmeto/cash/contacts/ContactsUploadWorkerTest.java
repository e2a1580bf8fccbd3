/*
 * Checks that signing in with contacts permission granted leads to the device's address book being
 * uploaded. The test seeds a device contact and grants the permission before sign-in, then polls
 * the stub server's stored contacts for the signed-in user.
 */
package com.dalmeto.cash.contacts;

import static org.junit.Assert.assertTrue;

import android.Manifest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Collections;

import app.AppRun;
import app.DeviceContacts;
import stubs.server.Fixtures;

@RunWith(RobolectricTestRunner.class)
public class ContactsUploadWorkerTest {
    @BeforeClass
    public static void start() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        stubs.server.StubServer.stop();
    }

    /** Signed in with the contacts permission, Home has WorkManager run the worker (made by App's factory): the phone's contacts go up. */
    @Test
    public void uploadsThePhoneContacts() {
        long me = Fixtures.user("+37491100009", "Anna", "Petrosyan", "Secret123");
        // The contact's number is written with spaces, "+374 91 200009", while the assertion below
        // expects "+37491200009", so a pass also shows that the spaces are removed before upload.
        DeviceContacts.fill("Bob Smith", "+374 91 200009");
        // The permission must be granted before sign-in, because the upload is scheduled during
        // the sign-in flow.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        AppRun.signIn("+37491100009", "Secret123");
        // The work runs off the test thread, so the server's list is polled for up to ten seconds
        // and must hold exactly that one number.
        assertTrue(AppRun.until(() -> Collections.singletonList("+37491200009").equals(Fixtures.phoneContacts(me)), 10000));
    }
}
