/*
 * Checks the about screen's link list against its two parallel string arrays. It verifies there is
 * one row per text entry, and that tapping a row starts a view intent carrying the URL at the same
 * index.
 */
package com.dalmeto.cash.ui.about;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import com.dalmeto.cash.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.AppRun;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        StubServer.stop();
    }

    /** About: the about screen lists its links; tapping one opens it as a view intent. */
    @Test
    public void linkOpensInBrowser() {
        AboutActivity about = AppRun.launch(AboutActivity.class, new Intent());
        // The texts and URLs are parallel arrays, so row i's link is urls[i].
        String[] texts = about.getResources().getStringArray(R.array.about_text);
        String[] urls = about.getResources().getStringArray(R.array.about_url);
        // One row per text entry; a mismatch would mean rows were dropped or added.
        assertEquals(texts.length, about.linksLinearLayout.getChildCount());
        about.linksLinearLayout.getChildAt(1).performClick();
        // The tap starts an activity that Robolectric only records, so the intent is read from the
        // started-activities queue rather than opened.
        Intent view = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Row 1 must open urls[1], which ties the row order to the URL order.
        assertEquals(Uri.parse(urls[1]), view.getData());
    }
}
