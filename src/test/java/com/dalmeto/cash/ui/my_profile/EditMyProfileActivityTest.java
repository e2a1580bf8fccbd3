package com.dalmeto.cash.ui.my_profile;

import static org.junit.Assert.assertTrue;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.home.HomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.AppRun;
import stubs.server.Fixtures;

@RunWith(RobolectricTestRunner.class)
public class EditMyProfileActivityTest {
    @BeforeClass
    public static void start() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        stubs.server.StubServer.stop();
    }

    @Test
    public void editsMyDetails() {
        Fixtures.user("+37491100008", "Anna", "Petrosyan", "Secret123");
        HomeActivity home = (HomeActivity) AppRun.signIn("+37491100008", "Secret123");
        home.binding.navigationView.getHeaderView(0).performClick();
        MyProfileActivity my = (MyProfileActivity) AppRun.awaitNext(3000);
        assertTrue(AppRun.until(() -> AppRun.texts(my).contains("@annapetrosyan"), 5000));
        my.binding.editButton.performClick();
        EditMyProfileActivity edit = (EditMyProfileActivity) AppRun.awaitNext(3000);
        assertTrue(AppRun.until(() -> "Anna".equals(edit.binding.firstName.getText().toString()), 5000));
        edit.binding.firstName.setText("Annie");
        edit.binding.nickname.setText("annie");
        edit.binding.saveButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_confirm).performClick();
        assertTrue(AppRun.until(edit::isFinishing, 5000));
        assertTrue(AppRun.until(() -> AppRun.texts(my).contains("Annie Petrosyan") && AppRun.texts(my).contains("@annie"), 5000));
    }
}
