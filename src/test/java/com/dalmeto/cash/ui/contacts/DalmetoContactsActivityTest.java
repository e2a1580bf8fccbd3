/*
 * A Robolectric test of the community screen against the stub server. Device contacts are faked
 * and the read-contacts permission is granted before sign-in. The test waits until both device
 * numbers reach the server as phone contacts, then checks that only the contact who is an app user
 * is listed, under the device's name. A search by name finds another user by handle, and tapping
 * the handle opens that user's profile.
 */
package com.dalmeto.cash.ui.contacts;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;

import androidx.appcompat.widget.SearchView;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.home.HomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.AppRun;
import app.DeviceContacts;
import app.Tap;
import stubs.server.Fixtures;

@RunWith(RobolectricTestRunner.class)
public class DalmetoContactsActivityTest {
    /**
     * The server is started once for the class and is shared by its one test.
     */
    @BeforeClass
    public static void start() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        stubs.server.StubServer.stop();
    }

    /** Signed in with the contacts permission, the community lists my phone's contacts who use the app; a search finds others. */
    @Test
    public void searchesUsersAndOpensAProfile() {
        long me = Fixtures.user("+37491100007", "Anna", "Petrosyan", "Secret123");
        Fixtures.user("+37491200007", "Bobby", "Smith", "Secret123");
        Fixtures.user("+37491300007", "Carl", "Jones", "Secret123");
        // Carl's number belongs to an app user saved under another name, while Dan's number
        // belongs to no user.
        DeviceContacts.fill("Carl from work", "+37491300007", "Dan", "+37491400007");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        HomeActivity home = (HomeActivity) AppRun.signIn("+37491100007", "Secret123");
        // The sync is confirmed on the server side: two phone contacts stored for this user.
        assertTrue(AppRun.until(() -> Fixtures.phoneContacts(me).size() == 2, 10000));
        home.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_community, 0);
        Activity community = AppRun.awaitNext(3000);
        assertTrue(community instanceof DalmetoContactsActivity);
        // The listed name is the one saved on the device, not the app user's own name.
        assertTrue(AppRun.until(() -> AppRun.texts(community).contains("Carl from work"), 5000));
        assertFalse(AppRun.texts(community).contains("Dan"));
        ((SearchView) community.findViewById(R.id.searchView)).setQuery("bobby", true);
        assertTrue(AppRun.until(() -> AppRun.texts(community).contains("@bobbysmith"), 5000));
        assertTrue(!AppRun.texts(community).contains("@carljones"));
        // Tap.text returns whether it found and tapped a view showing that text.
        assertTrue(Tap.text(community.getWindow().getDecorView(), "@bobbysmith"));
        ProfileActivity profile = (ProfileActivity) AppRun.awaitNext(3000);
        assertTrue(AppRun.until(() -> AppRun.texts(profile).contains("Bobby Smith"), 5000));
    }
}
