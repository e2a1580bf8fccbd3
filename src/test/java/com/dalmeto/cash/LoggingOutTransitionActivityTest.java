package com.dalmeto.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.dalmeto.cash.ui.home.HomeActivity;
import com.dalmeto.cash.ui.phone_number.PhoneNumberActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppRun;
import app.auth.SessionManager;
import stubs.server.Fixtures;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoggingOutTransitionActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        StubServer.stop();
    }

    /** Job 3: logging out (as the profile screen's logout does) wipes the session behind the transition screen and returns to phone entry. */
    @Test
    public void logOutWipesSessionAndReturnsToPhoneEntry() {
        Fixtures.user("+37491100031", "Lilit", "Hakobyan", "password1");
        HomeActivity home = (HomeActivity) AppRun.signIn("+37491100031", "password1");
        SessionManager session = home.sessionManager;
        session.redirectToLogin(true);
        assertEquals(LoggingOutTransitionActivity.class, AppRun.awaitNext(5000).getClass());
        assertEquals(PhoneNumberActivity.class, AppRun.follow(home, 5000).getClass());
        assertFalse(session.isStoredSessionValid());
        assertEquals("", session.localPrefs.getToken());
    }
}
