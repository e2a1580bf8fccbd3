package com.dalmeto.cash.ui.contacts;

import static org.junit.Assert.assertTrue;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.market.MarketFragmentTest;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.AppRun;
import app.market.PostListAdapter;
import app.PasswordPrompt;
import stubs.server.Fixtures;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {
    @BeforeClass
    public static void start() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        stubs.server.StubServer.stop();
    }

    @Test
    public void followsAndBlocksAnotherUser() {
        Fixtures.user("+37491100003", "Anna", "Petrosyan", "Secret123");
        long bob = Fixtures.user("+37491200003", "Bob", "Smith", "Secret123");
        ProfileActivity.start(AppRun.signIn("+37491100003", "Secret123"), bob);
        ProfileActivity profile = (ProfileActivity) AppRun.awaitNext(3000);
        assertTrue(AppRun.until(() -> AppRun.texts(profile).contains("Bob Smith"), 5000));
        String unfollow = profile.getString(R.string.h16_unfollow), unblock = profile.getString(R.string.unblock_user);
        profile.binding.followButton.performClick();
        assertTrue(AppRun.until(() -> AppRun.texts(profile).contains(unfollow), 5000));
        profile.binding.blockUser.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_confirm).performClick();
        assertTrue(AppRun.until(() -> AppRun.texts(profile).contains(unblock), 5000));
    }

    /** A store removes its representative from the profile: confirm, a wrong password asked again with the server's message, then the right one. */
    @Test
    public void storeRemovesItsRepresentative() {
        long store = Fixtures.store(Fixtures.user("+37491100004", "Ani", "Store", "Secret123"), "Bakery", 40.1772, 44.5035);
        long rep = Fixtures.user("+37491200004", "Aram", "Petrosyan", "Secret123");
        Fixtures.representative(store, rep);
        ProfileActivity.start(AppRun.signIn("+37491100004", "Secret123"), rep);
        ProfileActivity profile = (ProfileActivity) AppRun.awaitNext(3000);
        String remove = profile.getString(R.string.h16_remove_representative), make = profile.getString(R.string.h16_make_representative);
        assertTrue(AppRun.until(() -> AppRun.texts(profile).contains(remove), 5000));
        profile.binding.representativeButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_confirm).performClick();
        PasswordPrompt.enter("Wrong1234");
        assertTrue(AppRun.until(() -> "Wrong password".equals(String.valueOf(((TextInputLayout) ShadowDialog.getLatestDialog().findViewById(R.id.layout_login_password)).getError())), 5000));
        PasswordPrompt.enter("Secret123");
        assertTrue(AppRun.until(() -> AppRun.texts(profile).contains(make), 5000));
    }

    /** Another user's latest posts show on their profile; the more menu saves one. */
    @Test
    public void listsAndSavesTheUsersPosts() {
        Fixtures.user("+37491100005", "Anna", "Petrosyan", "Secret123");
        long bob = Fixtures.user("+37491200005", "Bob", "Smith", "Secret123");
        Fixtures.post(bob, "Bike", 30000L, 101, 1);
        ProfileActivity.start(AppRun.signIn("+37491100005", "Secret123"), bob);
        ProfileActivity profile = (ProfileActivity) AppRun.awaitNext(3000);
        PostListAdapter posts = (PostListAdapter) profile.binding.postsList.getAdapter();
        assertTrue(AppRun.until(() -> posts.getItemCount() == 1, 5000));
        AppRun.settle(300);
        MarketFragmentTest.more(profile.binding.postsList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.moreButton), profile.getString(R.string.save_post));
        assertTrue(AppRun.until(() -> posts.differ.getCurrentList().get(0).pinned, 5000));
    }
}
