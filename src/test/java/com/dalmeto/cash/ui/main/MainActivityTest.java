package com.dalmeto.cash.ui.main;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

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
public class MainActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        StubServer.stop();
    }

    /** Launch: with no tokens the launcher opens phone entry (inside signIn); after a login it fetches the profile and opens Home. */
    @Test
    public void relaunchAfterLoginOpensHome() {
        Fixtures.user("+37491100011", "Aram", "Sargsyan", "password1");
        AppRun.signIn("+37491100011", "password1");
        AppRun.launch(MainActivity.class, new Intent());
        assertEquals(HomeActivity.class, AppRun.awaitNext(5000).getClass());
    }
}
