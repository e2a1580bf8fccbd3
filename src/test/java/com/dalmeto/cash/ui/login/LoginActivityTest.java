package com.dalmeto.cash.ui.login;

import static org.junit.Assert.assertEquals;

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

    /** Job 6: the right password for an individual account reaches Home. */
    @Test
    public void passwordLeadsHome() {
        Fixtures.user("+37491100001", "Ani", "Petrosyan", "password1");
        assertEquals(HomeActivity.class, AppRun.signIn("+37491100001", "password1").getClass());
    }
}
