/*
 * Robolectric tests of the profile screen against the stub server. Each test creates its users,
 * and for store cases a store, a representative link or a post, through Fixtures. It then signs in
 * and opens the other account's profile through open(). Actions go through the screen's buttons,
 * the confirm dialog and PasswordPrompt, and results are checked in the screen's texts and, for
 * wallet sharing and representation, in the server state Fixtures reports.
 */
package com.dalmeto.cash.ui.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.chat.ConversationActivity;
import com.dalmeto.cash.ui.market.MarketFragmentTest;
import com.dalmeto.cash.ui.pay.PayActivity;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import app.AppRun;
import app.market.PostListAdapter;
import app.PasswordPrompt;
import app.alert.ConfirmAlertDialog;
import app.partners.PartnerMapFragment;
import stubs.server.Fixtures;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {
    @BeforeClass
    public static void start() throws Exception {
        // One stub server serves every test; each test uses phone numbers of its own, so users
        // don't collide.
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        stubs.server.StubServer.stop();
    }

    /** Another user's profile: the call button dials their number; follow, then block. */
    @Test
    public void followsAndBlocksAnotherUser() {
        Fixtures.user("+37491100003", "Anna", "Petrosyan", "Secret123");
        long bob = Fixtures.user("+37491200003", "Bob", "Smith", "Secret123");
        ProfileActivity profile = open("+37491100003", bob);
        // With no photo set, the initials "BS" come from the first and last names.
        assertTrue("name and, without a photo, initials", AppRun.until(() -> AppRun.texts(profile).containsAll(List.of("Bob Smith", "BS")), 5000));
        profile.binding.callButton.performClick();
        // Robolectric records the started intent instead of dialling, so its data string is
        // checked.
        assertEquals("tel:+37491200003", Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        String unfollow = profile.getString(R.string.unfollow), unblock = profile.getString(R.string.unblock_user);
        profile.binding.followButton.performClick();
        assertTrue(AppRun.until(() -> AppRun.texts(profile).contains(unfollow), 5000));
        profile.binding.blockUser.performClick();
        // Blocking only goes through after the confirm button of the latest dialog is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_confirm).performClick();
        assertTrue(AppRun.until(() -> AppRun.texts(profile).contains(unblock), 5000));
    }

    /** A store removes its representative from the profile: confirm, a wrong password asked again with the server's message, then the right one. */
    @Test
    public void storeRemovesItsRepresentative() {
        // The store is made from the signed-in user's own account, with a name and coordinates.
        long store = Fixtures.store(Fixtures.user("+37491100004", "Ani", "Store", "Secret123"), "Bakery", 40.1772, 44.5035);
        long rep = Fixtures.user("+37491200004", "Aram", "Petrosyan", "Secret123");
        Fixtures.representative(store, rep);
        ProfileActivity profile = open("+37491100004", rep);
        String remove = profile.getString(R.string.remove_representative), make = profile.getString(R.string.make_representative);
        assertTrue(AppRun.until(() -> AppRun.texts(profile).contains(remove), 5000));
        profile.binding.representativeButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_confirm).performClick();
        PasswordPrompt.enter("Wrong1234");
        // getError is a CharSequence and may be null, so String.valueOf makes it comparable and
        // null becomes "null" rather than throwing. The error text must be the server's message.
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
        ProfileActivity profile = open("+37491100005", bob);
        PostListAdapter posts = (PostListAdapter) profile.binding.postsList.getAdapter();
        assertTrue(AppRun.until(() -> posts.getItemCount() == 1, 5000));
        AppRun.settle(300);
        // The shared market helper opens the row's more menu and picks the item with the save-post
        // text.
        MarketFragmentTest.more(profile.binding.postsList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.moreButton), profile.getString(R.string.save_post));
        // Saving is checked through the adapter's current list, where the post's pinned flag must
        // become true.
        assertTrue(AppRun.until(() -> posts.differ.getCurrentList().get(0).pinned, 5000));
    }

    /** An individual shares their wallet with another from the profile (password), then stops sharing it. */
    @Test
    public void sharesAndUnsharesTheWallet() {
        long anna = Fixtures.user("+37491100006", "Anna", "Petrosyan", "Secret123");
        long bob = Fixtures.user("+37491200006", "Bob", "Smith", "Secret123");
        ProfileActivity profile = open("+37491100006", bob);
        String share = profile.getString(R.string.share_wallet), stop = profile.getString(R.string.stop_sharing_wallet);
        assertTrue(AppRun.until(() -> AppRun.texts(profile).contains(share), 5000));
        profile.binding.shareWallet.performClick();
        PasswordPrompt.enter("Wrong1234");
        assertTrue("a wrong password asks again", AppRun.until(() -> "Wrong password".equals(String.valueOf(
                ((TextInputLayout) ShadowDialog.getLatestDialog().findViewById(R.id.layout_login_password)).getError())), 5000));
        PasswordPrompt.enter("Secret123");
        assertTrue(AppRun.until(() -> AppRun.texts(profile).contains(stop), 5000));
        // The share is also confirmed on the server, not only in the button's text.
        assertTrue(Fixtures.walletShared(anna, bob));
        // The same button stops sharing, and it asks for the password again.
        profile.binding.shareWallet.performClick();
        PasswordPrompt.enter("Secret123");
        assertTrue(AppRun.until(() -> AppRun.texts(profile).contains(share), 5000));
        assertFalse(Fixtures.walletShared(anna, bob));
    }

    /** A store makes an individual its representative at its operating address: confirm, password; the request waits for them, and the screen says it was sent. */
    @Test
    public void storeMakesAnIndividualItsRepresentative() {
        long store = Fixtures.store(Fixtures.user("+37491100007", "Ani", "Store", "Secret123"), "Bakery", 40.1772, 44.5035);
        long aram = Fixtures.user("+37491200007", "Aram", "Petrosyan", "Secret123");
        ProfileActivity profile = open("+37491100007", aram);
        assertTrue(AppRun.until(() -> profile.binding.representativeButton.isShown(), 5000));
        profile.binding.representativeButton.performClick();
        // Waiting for a ConfirmAlertDialog makes sure the confirm button clicked next belongs to
        // it.
        assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog() instanceof ConfirmAlertDialog, 5000));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_confirm).performClick();
        PasswordPrompt.enter("Secret123");
        // The request waits for Aram's answer, so its status is PENDING rather than active.
        assertTrue(AppRun.until(() -> "PENDING".equals(Fixtures.representativeStatus(store, aram)), 5000));
        assertTrue("the screen says the request was sent", AppRun.until(() -> AppRun.texts(profile).contains(profile.getString(R.string.rep_request_pending, "Aram Petrosyan")), 5000));
        assertFalse(profile.binding.representativeButton.isShown());
    }

    /** The store's profile as its representative sees it: pay and message open their screens, the map its locations; detach (confirm, password) ends the representation. */
    @Test
    public void representativeUsesTheStoresProfileAndDetaches() {
        long store = Fixtures.store(Fixtures.user("+37491100008", "Ani", "Store", "Secret123"), "Bakery", 40.1772, 44.5035);
        long aram = Fixtures.user("+37491200008", "Aram", "Petrosyan", "Secret123");
        Fixtures.representative(store, aram);
        // Here the representative signs in and views the store, the reverse of the other store
        // tests.
        ProfileActivity profile = open("+37491200008", store);
        assertTrue(AppRun.until(() -> profile.binding.detachButton.isShown(), 5000));
        View[] buttons = {profile.binding.payButton, profile.binding.messageButton, profile.binding.mapButton};
        Class<?>[] opens = {PayActivity.class, ConversationActivity.class, PartnerMapFragment.class};
        // Pay and message start activities, so their recorded intents are compared; the map opens
        // as a fragment tagged "map" inside the profile.
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            AppRun.settle(100);
            Object shown = i < 2 ? Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName()
                    : profile.getSupportFragmentManager().findFragmentByTag("map").getClass().getName();
            assertEquals(opens[i].getName(), shown);
        }
        profile.binding.detachButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_confirm).performClick();
        PasswordPrompt.enter("Secret123");
        // After detaching, the server reports no representation status at all.
        assertTrue(AppRun.until(() -> Fixtures.representativeStatus(store, aram) == null, 5000));
    }

    /**
     * Every user passed in must have the password Secret123, since sign-in always uses it;
     * awaitNext then waits up to 3 s for the started profile.
     */
    private static ProfileActivity open(String phone, long userId) {
        ProfileActivity.start(AppRun.signIn(phone, "Secret123"), userId);
        return (ProfileActivity) AppRun.awaitNext(3000);
    }
}
