package com.dalmeto.cash.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.dalmeto.cash.ui.about.AboutActivity;
import com.dalmeto.cash.R;
import com.dalmeto.cash.chat.NewMessageActivity;
import com.dalmeto.cash.ui.chat.ChatFragment;
import com.dalmeto.cash.ui.loanbook.LoanbookFragment;
import com.dalmeto.cash.ui.wallet.NotificationFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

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

    /** Job 11: the tabs, a drawer item, the toolbar search button and the bell badge. */
    @Test
    public void homeShellOpensTabsDrawerToolbarAndShowsBell() {
        long ann = Fixtures.user("+37491110001", "Ann", "Avetisyan", "Secret123");
        long bob = Fixtures.user("+37491110002", "Bob", "Baghdasaryan", "Secret123");
        Fixtures.paymentRequest(bob, ann, bob, 500);
        HomeActivity home = (HomeActivity) AppRun.signIn("+37491110001", "Secret123");
        assertTrue("bell badge shows the unseen notification", AppRun.until(() ->
                home.binding.homeLayout.bottomNavigation.getBadge(R.id.nav_notification_center) != null
                        && home.binding.homeLayout.bottomNavigation.getBadge(R.id.nav_notification_center).getNumber() == 1, 5000));
        int[] tabs = {R.id.nav_notification_center, R.id.nav_chat, R.id.nav_wallet};
        Class<?>[] screens = {NotificationFragment.class, ChatFragment.class, LoanbookFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            home.binding.homeLayout.bottomNavigation.setSelectedItemId(tabs[i]);
            AppRun.settle(300);
            NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.navContainer);
            Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            assertEquals(screens[i], shown.getClass());
        }
        assertFalse("opening the bell clears its badge", home.binding.homeLayout.bottomNavigation.getBadge(R.id.nav_notification_center).isVisible());
        home.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_about, 0);
        assertEquals(AboutActivity.class.getName(), started().getComponent().getClassName());
        home.findViewById(R.id.searchButton).performClick();
        AppRun.settle(100); // lets ButterKnife's click debounce (static, outlives the test) end
        assertEquals(NewMessageActivity.class.getName(), started().getComponent().getClassName());
    }

    private static Intent started() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
