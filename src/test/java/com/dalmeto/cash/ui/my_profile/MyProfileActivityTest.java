package com.dalmeto.cash.ui.my_profile;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dalmeto.cash.ui.home.HomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppRun;
import app.Tap;
import app.ui.profile.ProfileChooserDialog;
import stubs.server.Fixtures;

@RunWith(RobolectricTestRunner.class)
public class MyProfileActivityTest {
    @BeforeClass
    public static void start() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        stubs.server.StubServer.stop();
    }

    @Test
    public void showsMyProfileAndSwitchesToTheStoreAccount() {
        Fixtures.store(Fixtures.user("+37491100001", "Anna", "Petrosyan", "Secret123"), "AnnaShop");
        HomeActivity home = (HomeActivity) AppRun.signIn("+37491100001", "Secret123");
        home.binding.navigationView.getHeaderView(0).performClick();
        MyProfileActivity my = (MyProfileActivity) AppRun.awaitNext(3000);
        assertTrue(AppRun.until(() -> AppRun.texts(my).contains("@annapetrosyan"), 5000));
        my.binding.accountsButton.performClick();
        AppRun.settle(300);
        ProfileChooserDialog chooser = (ProfileChooserDialog) my.getSupportFragmentManager().findFragmentByTag("ProfileChooserDialog");
        assertTrue(Tap.text(chooser.getDialog().getWindow().getDecorView(), "AnnaShop"));
        assertTrue(AppRun.until(() -> AppRun.texts(my).contains("AnnaShop"), 5000));
    }
}
