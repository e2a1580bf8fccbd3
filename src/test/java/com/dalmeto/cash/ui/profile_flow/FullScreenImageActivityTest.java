/*
 * Opens the signed-in user's profile picture full screen. A photo is attached to a new user, who
 * signs in, opens My Profile from the drawer header, and taps the picture. The full-screen
 * activity must receive the picture's URL and load it into its image view.
 */
package com.dalmeto.cash.ui.profile_flow;

import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.home.HomeActivity;
import com.dalmeto.cash.ui.my_profile.MyProfileActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppRun;
import stubs.server.Fixtures;

@RunWith(RobolectricTestRunner.class)
public class FullScreenImageActivityTest {
    @BeforeClass
    public static void start() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        stubs.server.StubServer.stop();
    }

    @Test
    public void opensMyProfilePictureFullScreen() {
        Fixtures.photo(Fixtures.user("+37491100004", "Anna", "Petrosyan", "Secret123"));
        HomeActivity home = (HomeActivity) AppRun.signIn("+37491100004", "Secret123");
        // Header view 0 is the drawer header, whose click opens My Profile.
        home.binding.navigationView.getHeaderView(0).performClick();
        MyProfileActivity my = (MyProfileActivity) AppRun.awaitNext(3000);
        // Waiting for the username means the profile has loaded, so the picture tapped next has
        // its URL.
        assertTrue(AppRun.until(() -> AppRun.texts(my).contains("@annapetrosyan"), 5000));
        my.binding.profileImage.performClick();
        FullScreenImageActivity full = (FullScreenImageActivity) AppRun.awaitNext(3000);
        // The URL passed in the extra points under the server's /files/ path.
        assertTrue(full.getIntent().getStringExtra(FullScreenImageActivity.EXTRA_IMAGE_URL).contains("/files/"));
        ImageView image = full.findViewById(R.id.image);
        // The image loads after the activity starts, so the test waits for its drawable.
        assertTrue(AppRun.until(() -> image.getDrawable() != null, 5000));
    }
}
