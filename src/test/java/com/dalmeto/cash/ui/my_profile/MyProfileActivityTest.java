package com.dalmeto.cash.ui.my_profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.change_password_store.ChangeStorePassActivity;
import com.dalmeto.cash.ui.home.HomeActivity;
import com.dalmeto.cash.ui.login.LoginActivity;
import com.dalmeto.cash.ui.phone_number.PhoneNumberActivity;
import com.dalmeto.cash.ui.registration.RegistrationActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

    /** Opens My profile from Home's drawer header and waits for the own nickname. */
    public static MyProfileActivity myProfile(Activity home, String nickname) {
        ((HomeActivity) home).binding.navigationView.getHeaderView(0).performClick();
        MyProfileActivity my = (MyProfileActivity) AppRun.awaitNext(3000);
        assertTrue(AppRun.until(() -> AppRun.texts(my).contains("@" + nickname), 5000));
        return my;
    }

    /** Opens the account chooser and taps the row showing text. */
    public static void choose(MyProfileActivity my, String text) {
        my.binding.accountsButton.performClick();
        AppRun.settle(300);
        ProfileChooserDialog chooser = (ProfileChooserDialog) my.getSupportFragmentManager().findFragmentByTag("ProfileChooserDialog");
        assertTrue(Tap.text(chooser.getDialog().getWindow().getDecorView(), text));
    }

    /** My profile without a photo shows my initials; the chooser switches to my store. */
    @Test
    public void showsMyProfileAndSwitchesToTheStoreAccount() {
        Fixtures.store(Fixtures.user("+37491100001", "Anna", "Petrosyan", "Secret123"), "AnnaShop");
        MyProfileActivity my = myProfile(AppRun.signIn("+37491100001", "Secret123"), "annapetrosyan");
        assertTrue(AppRun.texts(my).contains("AP"));
        choose(my, "AnnaShop");
        assertTrue(AppRun.until(() -> AppRun.texts(my).contains("AnnaShop"), 5000));
    }

    /** Account switching: an individual adds a store (the server says one can be activated: its activation screen opens), then logs out: the stored accounts go and the app is back at the phone screen. */
    @Test
    public void addsABusinessAccountThenLogsOut() {
        Fixtures.user("+37491100002", "Karen", "Hakobyan", "Secret123");
        MyProfileActivity my = myProfile(AppRun.signIn("+37491100002", "Secret123"), "karenhakobyan");
        choose(my, my.getString(R.string.create_business_account));
        assertTrue(((ChangeStorePassActivity) AppRun.awaitNext(5000)).hasIndividualAccount);
        assertEquals(View.GONE, my.binding.progress.getVisibility());
        choose(my, my.getString(R.string.logout));
        assertEquals(PhoneNumberActivity.class, AppRun.follow(my, 5000).getClass());
        assertTrue(my.isFinishing());
    }

    /** Account switching: a store alone on its phone adds an individual account: registration opens, told the phone has a store. */
    @Test
    public void storeAddsAnIndividualAccount() {
        Fixtures.storeOnly("+37491100003", "Bakery3", "Secret123");
        RuntimeEnvironment.getApplication().getSharedPreferences("am.safe.zeppacash.app.preferences.file", 0).edit().putString("USERNAME", "91100003").commit();
        LoginActivity login = AppRun.launch(LoginActivity.class, new Intent());
        login.passwordInput.setText("Secret123");
        login.loginButton.performClick();
        MyProfileActivity my = myProfile(AppRun.awaitNext(10000), "bakery3");
        choose(my, my.getString(R.string.create_individual_account));
        Activity registration = AppRun.awaitNext(5000);
        assertEquals(RegistrationActivity.class, registration.getClass());
        assertTrue(registration.getIntent().getBooleanExtra("HAS_BUSINESS_ACCOUNT", false));
    }
}
