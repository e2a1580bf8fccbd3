/*
 * Checks the followed-users list opened from Home's navigation drawer. A user who follows one
 * account and not another must see only the followed handle, and tapping that handle opens its
 * profile. Texts are collected from an activity's views with AppRun.texts and tapped by their text
 * with Tap.
 */
package com.dalmeto.cash.ui.subscriptions;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.contacts.ProfileActivity;
import com.dalmeto.cash.ui.home.HomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppRun;
import app.Tap;
import stubs.server.Fixtures;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionActivityTest {
    @BeforeClass
    public static void start() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        stubs.server.StubServer.stop();
    }

    @Test
    public void listsFollowedUsersAndOpensTheirProfile() {
        long me = Fixtures.user("+37491100002", "Anna", "Petrosyan", "Secret123");
        Fixtures.follow(me, Fixtures.user("+37491200002", "Bob", "Smith", "Secret123"));
        // A third user whom nobody follows, so the list must leave out this handle.
        Fixtures.user("+37491300002", "Carl", "Jones", "Secret123");
        HomeActivity home = (HomeActivity) AppRun.signIn("+37491100002", "Secret123");
        // Fires the drawer item directly, as a tap on it would.
        home.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_follow, 0);
        Activity following = AppRun.awaitNext(3000);
        assertTrue(following instanceof SubscriptionActivity);
        assertTrue(AppRun.until(() -> AppRun.texts(following).contains("@bobsmith"), 5000));
        // Checked after the followed handle has appeared, so this handle's absence means it is not
        // listed, not that loading is unfinished.
        assertTrue(!AppRun.texts(following).contains("@carljones"));
        // Tap.text returns true once it has found and tapped a view showing the handle.
        assertTrue(Tap.text(following.getWindow().getDecorView(), "@bobsmith"));
        Activity profile = AppRun.awaitNext(3000);
        assertTrue(profile instanceof ProfileActivity);
        assertTrue(AppRun.until(() -> AppRun.texts(profile).contains("Bob Smith"), 5000));
    }
}
