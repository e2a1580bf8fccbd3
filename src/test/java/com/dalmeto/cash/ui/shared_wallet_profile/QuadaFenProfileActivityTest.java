package com.dalmeto.cash.ui.shared_wallet_profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.dalmeto.cash.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import app.AppRun;
import stubs.server.Fixtures;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class QuadaFenProfileActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        StubServer.stop();
    }

    /** Job 48: the member's profile shows; naming them and giving the password shares the wallet, and the screen closes with RESULT_OK. */
    @Test
    public void shareWithMember() {
        Fixtures.user("+37491000480", "Aram", "Petrosyan", "Secret1!");
        long friend = Fixtures.user("+37491000481", "Ani", "Hakobyan", "Secret1!");
        AppRun.signIn("+37491000480", "Secret1!");
        QuadaFenProfileActivity screen = AppRun.launch(QuadaFenProfileActivity.class,
                new Intent().putExtra(QuadaFenProfileActivity.EXTRA_USER_ID, String.valueOf(friend)));
        assertTrue(AppRun.until(() -> "Ani Hakobyan".contentEquals(screen.nameView.getText()), 5000));
        ((EditText) screen.findViewById(R.id.walletName)).setText("Ani");
        screen.findViewById(R.id.shareButton).performClick();
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.edT_login_password)).setText("Secret1!");
        password.findViewById(R.id.btn_login_login).performClick();
        assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog() != password, 5000));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_confirm).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
    }
}
