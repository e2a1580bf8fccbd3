/*
 * A Robolectric test of inviting a phone contact. A signed-in user with one faked device contact
 * goes from the community screen to the phone-contacts screen through its invite button, invites
 * the contact there, and sees the invited label. With the stub server stopped, a search must still
 * list the contact.
 */
package com.dalmeto.cash.ui.contacts;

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
public class PhoneContactsActivityTest {
    @BeforeClass
    public static void start() throws Exception {
        // The server is started once for the class; the test itself stops it before its last step.
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        stubs.server.StubServer.stop();
    }

    @Test
    public void invitesAPhoneContact() {
        Fixtures.user("+37491100010", "Anna", "Petrosyan", "Secret123");
        // The number is stored with spaces, the way a phone book may keep it.
        DeviceContacts.fill("Bob Smith", "+374 91 200010");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        HomeActivity home = (HomeActivity) AppRun.signIn("+37491100010", "Secret123");
        home.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_community, 0);
        Activity community = AppRun.awaitNext(3000);
        // This gives the community screen time to draw before its invite text is searched for.
        AppRun.settle(500);
        assertTrue(Tap.text(community.getWindow().getDecorView(), community.getString(R.string.invite)));
        PhoneContactsActivity contacts = (PhoneContactsActivity) AppRun.awaitNext(3000);
        assertTrue(AppRun.until(() -> AppRun.texts(contacts).contains("Bob Smith"), 5000));
        // There is one device contact, so the first view showing the invite text belongs to Bob's
        // row.
        assertTrue(Tap.text(contacts.getWindow().getDecorView(), contacts.getString(R.string.invite)));
        assertTrue(AppRun.until(() -> AppRun.texts(contacts).contains(contacts.getString(R.string.invited)), 5000));

        // With the server gone, a search still lists the page, its states unchecked.
        stubs.server.StubServer.stop();
        ((SearchView) contacts.findViewById(R.id.searchView)).setQuery("Bob", true);
        // StubServer stays stopped here, and the class's @AfterClass stops it once more.
        assertTrue(AppRun.until(() -> AppRun.texts(contacts).contains("Bob Smith"), 5000));
    }
}
