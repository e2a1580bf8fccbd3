package com.dalmeto.cash.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.dalmeto.cash.ui.about.AboutActivity;
import com.dalmeto.cash.R;
import com.dalmeto.cash.chat.NewMessageActivity;
import com.dalmeto.cash.ui.chat.ChatFragment;
import com.dalmeto.cash.ui.contact_us.ContactUsActivity;
import com.dalmeto.cash.ui.contacts.DalmetoContactsActivity;
import com.dalmeto.cash.ui.market.MarketFragment;
import com.dalmeto.cash.ui.my_items_for_sale.RalmeVioActivity;
import com.dalmeto.cash.ui.my_profile.MyProfileActivity;
import com.dalmeto.cash.ui.partners.PartnersActivity;
import com.dalmeto.cash.ui.qr.QrActivity;
import com.dalmeto.cash.ui.representatives.RepresentativesActivity;
import com.dalmeto.cash.ui.saved.SavedPostsActivity;
import com.dalmeto.cash.ui.settings.SettingsActivity;
import com.dalmeto.cash.ui.shared_wallet.QuadaFenActivity;
import com.dalmeto.cash.ui.subscriptions.SubscriptionActivity;
import com.dalmeto.cash.ui.loanbook.LoanbookFragment;
import com.dalmeto.cash.ui.wallet.NotificationFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;

import app.AppRun;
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

    /** Job 11: the four tabs, every drawer item, the toolbar buttons, the profile header and the bell badge. */
    @Test
    public void homeShellOpensTabsDrawerToolbarAndShowsBell() {
        // As on a touch screen: the market tab's search view takes no focus by itself.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        long ann = Fixtures.user("+37491110001", "Ann", "Avetisyan", "Secret123");
        long bob = Fixtures.user("+37491110002", "Bob", "Baghdasaryan", "Secret123");
        Fixtures.paymentRequest(bob, ann, bob, 500);
        HomeActivity home = (HomeActivity) AppRun.signIn("+37491110001", "Secret123");
        assertTrue("bell badge shows the unseen notification", AppRun.until(() ->
                home.binding.homeLayout.bottomNavigation.getBadge(R.id.nav_notification_center) != null
                        && home.binding.homeLayout.bottomNavigation.getBadge(R.id.nav_notification_center).getNumber() == 1, 5000));
        int[] tabs = {R.id.nav_notification_center, R.id.nav_chat, R.id.nav_market, R.id.nav_wallet};
        Class<?>[] screens = {NotificationFragment.class, ChatFragment.class, MarketFragment.class, LoanbookFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            home.binding.homeLayout.bottomNavigation.setSelectedItemId(tabs[i]);
            AppRun.settle(300);
            NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.navContainer);
            Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            assertEquals(screens[i], shown.getClass());
        }
        assertFalse("opening the bell clears its badge", home.binding.homeLayout.bottomNavigation.getBadge(R.id.nav_notification_center).isVisible());
        home.findViewById(R.id.myProfileButton).performClick();
        // The drawer slides in over a second; a frame's draw then ends the slide.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.binding.drawerLayout.computeScroll();
        assertTrue("the profile button opens the drawer", AppRun.until(() -> home.binding.drawerLayout.isDrawerOpen(GravityCompat.END), 1000));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Drawer items, then toolbar buttons and the drawer's profile header.
        int[] ids = {R.id.nav_my_posts, R.id.nav_saved, R.id.nav_shared_wallets, R.id.nav_representatives, R.id.nav_community,
                R.id.nav_partners, R.id.nav_follow, R.id.nav_settings, R.id.nav_contact, R.id.nav_about, R.id.qr, R.id.plusButton, R.id.searchButton};
        Class<?>[] opens = {RalmeVioActivity.class, SavedPostsActivity.class, QuadaFenActivity.class, RepresentativesActivity.class,
                DalmetoContactsActivity.class, PartnersActivity.class, SubscriptionActivity.class, SettingsActivity.class,
                ContactUsActivity.class, AboutActivity.class, QrActivity.class, NewMessageActivity.class, NewMessageActivity.class, MyProfileActivity.class};
        for (int i = 0; i < opens.length; i++) {
            if (i < 10) home.binding.navigationView.getMenu().performIdentifierAction(ids[i], 0);
            else (i < ids.length ? home.findViewById(ids[i]) : home.binding.navigationView.getHeaderView(0)).performClick();
            AppRun.settle(100); // lets ButterKnife's click debounce (static, outlives the test) end
            assertEquals(opens[i].getName(), started().getComponent().getClassName());
        }
    }

    private static Intent started() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
