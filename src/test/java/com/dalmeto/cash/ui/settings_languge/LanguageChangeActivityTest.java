/*
 * Verifies a language change: a signed-in user picks English from the list and saves. Saving must
 * restart MainActivity with the CHANGE_LANGUAGE flag and write the language code into local
 * preferences. It must also send the choice to the stub server, which stores it under a different
 * code than the local one.
 */
package com.dalmeto.cash.ui.settings_languge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.main.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.AppRun;
import stubs.server.Fixtures;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LanguageChangeActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        StubServer.stop();
    }

    /** Changing the language: picking English and saving stores it, tells the server and restarts MainActivity with CHANGE_LANGUAGE. */
    @Test
    public void pickEnglish() {
        long me = Fixtures.user("+37491000560", "Aram", "Petrosyan", "Secret1!");
        AppRun.signIn("+37491000560", "Secret1!");
        LanguageChangeActivity screen = AppRun.launch(LanguageChangeActivity.class, new Intent());
        RecyclerView rows = screen.findViewById(R.id.rv);
        // Only laid-out children are scanned, so English must be among the rows shown; matching by
        // label keeps the test independent of list order.
        for (int i = 0; i < rows.getChildCount(); i++)
            if ("English".equals(((TextView) rows.getChildAt(i).findViewById(R.id.txt_language_settings_language)).getText().toString()))
                rows.getChildAt(i).performClick();
        screen.findViewById(R.id.save).performClick();
        // The restart is recorded, not run, so its intent can be inspected.
        Intent restart = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(restart.getBooleanExtra("CHANGE_LANGUAGE", false));
        // Locally the choice is the two-letter code en under language_key.
        assertEquals("en", screen.getSharedPreferences("LANGUAGE_PREFS", Context.MODE_PRIVATE).getString("language_key", null));
        // The server stores ENG instead; that request completes asynchronously, so it is polled.
        assertTrue(AppRun.until(() -> "ENG".equals(Fixtures.setting(me, "language")), 5000));
    }
}
