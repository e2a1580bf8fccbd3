package com.dalmeto.cash.ui.change_password_store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.home.HomeActivity;
import com.dalmeto.cash.ui.login.LoginActivity;
import com.dalmeto.cash.ui.my_profile.MyProfileActivity;
import com.dalmeto.cash.ui.my_profile.MyProfileActivityTest;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.AppRun;
import stubs.server.Fixtures;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ChangeStorePassActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        StubServer.stop();
    }

    /** Store password: logging in to a single inactive store opens the store password screen; setting its own password goes Home. */
    @Test
    public void inactiveStoreSetsItsPassword() {
        Fixtures.inactiveStore("+37491100091", "Shop91", "generated1");
        RuntimeEnvironment.getApplication().getSharedPreferences("am.safe.zeppacash.app.preferences.file", 0).edit().putString("USERNAME", "91100091").commit();
        LoginActivity login = AppRun.launch(LoginActivity.class, new Intent());
        login.passwordInput.setText("generated1");
        login.loginButton.performClick();
        ChangeStorePassActivity c = (ChangeStorePassActivity) AppRun.awaitNext(5000);
        c.oldPassEdit.setText("generated1");
        c.newPassEdit.setText("password2");
        c.repeatPassEdit.setText("password2");
        c.submitButton.performClick();
        assertEquals(HomeActivity.class, AppRun.awaitNext(10000).getClass());
        assertEquals("password2", Fixtures.password("+37491100091"));
    }

    /** Activating a business account from my profile: a signed-in individual whose number can have a store adds a business account; the activation screen takes the code the server sent and goes Home as the new store. */
    @Test
    public void individualActivatesAStore() {
        Fixtures.user("+37491100092", "Lilit", "Sargsyan", "Secret123");
        MyProfileActivity my = MyProfileActivityTest.myProfile(AppRun.signIn("+37491100092", "Secret123"), "lilitsargsyan");
        MyProfileActivityTest.choose(my, my.getString(R.string.create_business_account));
        ChangeStorePassActivity c = (ChangeStorePassActivity) AppRun.awaitNext(5000);
        assertTrue(AppRun.texts(c).containsAll(List.of(c.getString(R.string.activate_business_account), c.getString(R.string.activate))));
        c.oldPassEdit.setText(Fixtures.smsCode("+37491100092"));
        assertTrue("the screen takes the code", c.submitButton.isEnabled());
        c.submitButton.performClick();
        MyProfileActivityTest.myProfile(AppRun.awaitNext(10000), "lilitsargsyan.store");
    }
}
