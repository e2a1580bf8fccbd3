/*
 * Robolectric tests of the signed-in home screen, each seeding users through Fixtures on a stub
 * server and signing in with AppRun. The first walks the bottom tabs, the drawer items, the
 * toolbar buttons and the profile header, and reads the activity each one starts from the shadow
 * application's queue of started intents through started(). The second confirms a password change
 * by delivering the change-password link as a Firebase dynamic-link intent. The last two check the
 * update decision for a given server version.
 */
package com.dalmeto.cash.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.dalmeto.cash.ui.about.AboutActivity;
import com.dalmeto.cash.R;
import com.dalmeto.cash.chat.NewMessageActivity;
import com.dalmeto.cash.ui.change_password.ChangePasswordActivity;
import com.dalmeto.cash.ui.chat.ChatFragment;
import com.dalmeto.cash.ui.contact_us.ContactUsActivity;
import com.dalmeto.cash.ui.contacts.DalmetoContactsActivity;
import com.dalmeto.cash.ui.deeplink.DeepLinkActivity;
import com.dalmeto.cash.ui.market.MarketFragment;
import com.dalmeto.cash.ui.my_items_for_sale.RalmeVioActivity;
import com.dalmeto.cash.ui.my_profile.MyProfileActivity;
import com.dalmeto.cash.ui.partners.PartnersActivity;
import com.dalmeto.cash.ui.qr.QrActivity;
import com.dalmeto.cash.ui.representatives.RepresentativesActivity;
import com.dalmeto.cash.ui.saved.SavedPostsActivity;
import com.dalmeto.cash.update.UpdateType;
import com.dalmeto.cash.ui.settings.SettingsActivity;
import com.dalmeto.cash.ui.shared_wallet.QuadaFenActivity;
import com.dalmeto.cash.ui.subscriptions.SubscriptionActivity;
import com.dalmeto.cash.ui.loanbook.LoanbookFragment;
import com.dalmeto.cash.ui.wallet.NotificationFragment;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.stream.IntStream;

import app.AppRun;
import app.alert.ConfirmAlertDialog;
import stubs.server.Fixtures;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        StubServer.stop();
    }

    /** Home: the four tabs with their toolbar titles, every drawer item, the toolbar buttons, the profile header and the bell badge. */
    @Test
    public void homeShellOpensTabsDrawerToolbarAndShowsBell() {
        // As on a touch screen: the market tab's search view takes no focus by itself.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        long ann = Fixtures.user("+37491110001", "Ann", "Avetisyan", "Secret123");
        long bob = Fixtures.user("+37491110002", "Bob", "Baghdasaryan", "Secret123");
        // Seeds one payment request and one chat message for Ann, which the bell badge and the
        // chat badge count.
        Fixtures.paymentRequest(bob, ann, bob, 500);
        Fixtures.chat(bob, ann, "Hi");
        HomeActivity home = (HomeActivity) AppRun.signIn("+37491110001", "Secret123");
        // Polls for up to 5000 ms, since the badge is set only after the server answers.
        assertTrue("bell badge shows the unseen notification", AppRun.until(() ->
                home.binding.homeLayout.bottomNavigation.getBadge(R.id.nav_notification_center) != null
                        && home.binding.homeLayout.bottomNavigation.getBadge(R.id.nav_notification_center).getNumber() == 1, 5000));
        // Parallel arrays: index i of tabs, screens and titles must describe the same tab, in the
        // same order.
        int[] tabs = {R.id.nav_notification_center, R.id.nav_chat, R.id.nav_market, R.id.nav_wallet};
        Class<?>[] screens = {NotificationFragment.class, ChatFragment.class, MarketFragment.class, LoanbookFragment.class};
        int[] titles = {R.string.notifications, R.string.messages, R.string.market, R.string.my_wallet};
        ViewGroup bar = home.binding.homeLayout.toolbar;
        for (int i = 0; i < tabs.length; i++) {
            // Selecting the item drives the navigation, and the settle lets the new destination
            // become primary.
            home.binding.homeLayout.bottomNavigation.setSelectedItemId(tabs[i]);
            AppRun.settle(300);
            NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.navContainer);
            Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            assertEquals(screens[i], shown.getClass());
            String title = home.getString(titles[i]);
            // Scans the toolbar's direct children for a shown, laid-out TextView whose text equals
            // the title; the width check skips views that were never measured.
            assertTrue("the toolbar shows " + title, IntStream.range(0, bar.getChildCount()).mapToObj(bar::getChildAt).anyMatch(t ->
                    t instanceof TextView && t.isShown() && t.getWidth() > 0 && title.contentEquals(((TextView) t).getText())));
        }
        assertTrue("chat badge shows the unread conversation", AppRun.until(() -> home.binding.homeLayout.bottomNavigation.getBadge(R.id.nav_chat) != null
                && home.binding.homeLayout.bottomNavigation.getBadge(R.id.nav_chat).getNumber() == 1, 5000));
        // The notification tab was opened first in the loop, so its badge is expected to be hidden
        // by now.
        assertFalse("opening the bell clears its badge", home.binding.homeLayout.bottomNavigation.getBadge(R.id.nav_notification_center).isVisible());
        home.findViewById(R.id.myProfileButton).performClick();
        // The drawer slides in over a second; a frame's draw then ends the slide.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.binding.drawerLayout.computeScroll();
        assertTrue("the profile button opens the drawer", AppRun.until(() -> home.binding.drawerLayout.isDrawerOpen(GravityCompat.END), 1000));
        // Granted before the buttons are clicked, because index 10 expects the qr button to start
        // QrActivity.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Drawer items, then toolbar buttons and the drawer's profile header.
        int[] ids = {R.id.nav_my_posts, R.id.nav_saved, R.id.nav_shared_wallets, R.id.nav_representatives, R.id.nav_community,
                R.id.nav_partners, R.id.nav_follow, R.id.nav_settings, R.id.nav_contact, R.id.nav_about, R.id.qr, R.id.plusButton, R.id.searchButton};
        // opens has one entry more than ids: indices 0 to 9 are drawer menu items, 10 to 12
        // toolbar buttons, and 13 the drawer header, which opens MyProfileActivity; plusButton and
        // searchButton both open NewMessageActivity.
        Class<?>[] opens = {RalmeVioActivity.class, SavedPostsActivity.class, QuadaFenActivity.class, RepresentativesActivity.class,
                DalmetoContactsActivity.class, PartnersActivity.class, SubscriptionActivity.class, SettingsActivity.class,
                ContactUsActivity.class, AboutActivity.class, QrActivity.class, NewMessageActivity.class, NewMessageActivity.class, MyProfileActivity.class};
        for (int i = 0; i < opens.length; i++) {
            // Menu items are triggered through the menu itself, not by clicking views.
            if (i < 10) home.binding.navigationView.getMenu().performIdentifierAction(ids[i], 0);
            else (i < ids.length ? home.findViewById(ids[i]) : home.binding.navigationView.getHeaderView(0)).performClick();
            AppRun.settle(100); // lets ButterKnife's click debounce (static, outlives the test) end
            // started() pops the oldest started intent, so each click must start exactly one
            // activity; with none started, getComponent is called on null and throws.
            assertEquals(opens[i].getName(), started().getComponent().getClassName());
        }
    }

    /** Home, a password change confirmed by e-mail: the change-password link's code reaches home, which confirms the change with
     *  the server and says so. */
    @Test
    public void passwordChangeConfirmedByLink() {
        Fixtures.user("+37491110011", "Ann", "Avetisyan", "Secret123");
        AppRun.signIn("+37491110011", "Secret123");
        ChangePasswordActivity change = AppRun.launch(ChangePasswordActivity.class, new Intent());
        change.oldPassEdit.setText("Secret123");
        change.newPassEdit.setText("Secret456");
        change.repeatPassEdit.setText("Secret456");
        change.findViewById(R.id.saveBtn).performClick();
        // The stub server records the confirmation code it sends; polling waits until the save
        // request has reached it.
        assertTrue(AppRun.until(() -> Fixtures.smsCode("+37491110011") != null, 5000));
        Intent link = new Intent(Intent.ACTION_VIEW);
        // Serializes DynamicLinkData into the extra that Firebase dynamic links read, so
        // DeepLinkActivity sees the CHANGE_PASSWORD link carrying the code as its query parameter.
        SafeParcelableSerializer.serializeToIntentExtra(new DynamicLinkData(null, "https://dalmeto.cash/CHANGE_PASSWORD?code="
                + Fixtures.smsCode("+37491110011"), 0, 0L, null, null), link, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        AppRun.launch(DeepLinkActivity.class, link);
        // The deep link hands off to HomeActivity, which then confirms the code with the server.
        assertTrue(AppRun.awaitNext(5000) instanceof HomeActivity);
        assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
        assertEquals("Password successfully changed", ((ConfirmAlertDialog) ShadowDialog.getLatestDialog()).messageView.getText().toString());
        // Checks on the server side that the new password was stored, not only the dialog text.
        assertEquals("Secret456", Fixtures.password("+37491110011"));
    }

    /** Home's update check: a server that asks for a newer minor version forces the update. */
    @Test
    public void newerServerVersionForcesTheUpdate() {
        // Set before sign-in so that home's first update check reads this version.
        Fixtures.serverVersion("3.1.0");
        Fixtures.user("+37491110021", "Ann", "Avetisyan", "Secret123");
        HomeActivity home = (HomeActivity) AppRun.signIn("+37491110021", "Secret123");
        // updateResult is filled once the check returns; its content holds the UpdateType decided
        // from the server's version.
        assertTrue(AppRun.until(() -> home.getViewModel().updateResult.getValue() != null, 5000));
        assertEquals(UpdateType.FORCE, home.getViewModel().updateResult.getValue().content);
    }

    /** Home's update check: a server with an older major version asks for no update, though its minor and patch are higher. */
    @Test
    public void olderServerVersionNeedsNoUpdate() {
        Fixtures.serverVersion("2.5.9");
        Fixtures.user("+37491110031", "Ann", "Avetisyan", "Secret123");
        HomeActivity home = (HomeActivity) AppRun.signIn("+37491110031", "Secret123");
        assertTrue(AppRun.until(() -> home.getViewModel().updateResult.getValue() != null, 5000));
        assertEquals(UpdateType.UP_TO_DATE, home.getViewModel().updateResult.getValue().content);
    }

    /**
     * Returns null when no further activity was started.
     */
    private static Intent started() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
