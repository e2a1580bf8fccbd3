package com.dalmeto.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import com.dalmeto.cash.ui.home.HomeActivity;
import com.dalmeto.cash.ui.main.MainActivity;
import com.dalmeto.cash.ui.my_profile.MyProfileActivity;
import com.dalmeto.cash.ui.my_profile.MyProfileActivityTest;
import com.dalmeto.cash.ui.phone_number.PhoneNumberActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.AppRun;
import app.auth.SessionManager;
import app.base.AppComponent;
import app.base.BaseApplication;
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

    /** Logging out (as the profile screen's logout does) wipes the session behind the transition screen and returns to phone entry;
     *  signing in and logging out again in the same process does the same. */
    @Test
    public void logOutWipesSessionAndReturnsToPhoneEntry() {
        Fixtures.user("+37491100031", "Lilit", "Hakobyan", "password1");
        for (int round = 0; round < 2; round++) {
            HomeActivity home = (HomeActivity) AppRun.signIn("+37491100031", "password1");
            SessionManager session = home.sessionManager;
            session.redirectToLogin(true);
            assertEquals(LoggingOutTransitionActivity.class, AppRun.awaitNext(5000).getClass());
            assertEquals(PhoneNumberActivity.class, AppRun.follow(home, 5000).getClass());
            assertFalse(session.isStoredSessionValid());
            assertEquals("", session.localPrefs.getToken());
        }
    }

    /** The launcher started as in a new process: the app builds its SessionManager anew while the account is stored. */
    private static Activity coldStart() {
        ((AppComponent) ((BaseApplication) RuntimeEnvironment.getApplication()).generatedComponent()).userManager = new dagger.internal.MemoizedSentinel();
        return AppRun.follow(AppRun.launch(MainActivity.class, new Intent()), 5000);
    }

    /** Logging out after a cold start with a stored session: Logout from the profile chooser passes the logging-out screen to phone
     *  entry, and so does a forced logout after a refused token refresh (the server has ended the session), wiping the account. */
    @Test
    public void logOutAfterColdStart() throws Exception {
        Fixtures.user("+37491100032", "Aram", "Sargsyan", "password1");
        AppRun.signIn("+37491100032", "password1");
        MyProfileActivity my = MyProfileActivityTest.myProfile(coldStart(), "aramsargsyan");
        MyProfileActivityTest.choose(my, my.getString(R.string.logout));
        assertEquals(LoggingOutTransitionActivity.class, AppRun.awaitNext(5000).getClass());
        assertEquals(PhoneNumberActivity.class, AppRun.follow(my, 5000).getClass());
        HomeActivity home = (HomeActivity) AppRun.signIn("+37491100032", "password1");
        // The server ends the session (the app's own logout call), so its tokens are refused from here on.
        home.sessionManager.restApi.notifyUserLogout().execute();
        assertEquals(PhoneNumberActivity.class, coldStart().getClass());
        assertFalse(home.sessionManager.isStoredSessionValid());
    }
}
