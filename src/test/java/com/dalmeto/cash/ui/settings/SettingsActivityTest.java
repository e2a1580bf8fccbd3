/*
 * Checks that the settings switches show the push and online states the stub server holds for a
 * new user. Switching both off must update the server. Server values are read back as strings
 * through Fixtures.setting.
 */
package com.dalmeto.cash.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppRun;
import stubs.server.Fixtures;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        StubServer.stop();
    }

    /** Settings: the switches show the server's push and online states; turning them off tells the server. */
    @Test
    public void switchesFollowTheServer() {
        long me = Fixtures.user("+37491000550", "Aram", "Petrosyan", "Secret1!");
        AppRun.signIn("+37491000550", "Secret1!");
        SettingsActivity settings = AppRun.launch(SettingsActivity.class, new Intent());
        // The progress layout is gone once settings have loaded, so the switch states below come
        // from the server reply.
        assertTrue(AppRun.until(() -> settings.progressLayout.getVisibility() == View.GONE, 5000));
        assertTrue(settings.pushNotificationSwitch.isChecked());
        assertTrue(settings.onlineStatusSwitch.isChecked());
        settings.pushNotificationSwitch.performClick();
        settings.onlineStatusSwitch.performClick();
        // Turning online status off stores NOBODY under onlineType, and push is stored as the text
        // false; both are polled because the requests run asynchronously.
        assertTrue(AppRun.until(() -> "NOBODY".equals(Fixtures.setting(me, "onlineType")), 5000));
        assertTrue(AppRun.until(() -> "false".equals(Fixtures.setting(me, "push")), 5000));
        AppRun.settle(300);
        // After settling the push switch still shows off, so no later reply turned it back on.
        assertEquals(false, settings.pushNotificationSwitch.isChecked());
    }
}
