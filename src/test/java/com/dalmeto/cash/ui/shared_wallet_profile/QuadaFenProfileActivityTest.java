package com.dalmeto.cash.ui.shared_wallet_profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.contacts.ContactsViewHolder;
import com.dalmeto.cash.ui.contacts.DalmetoNetworkFragment;
import com.dalmeto.cash.ui.home.HomeActivity;
import com.dalmeto.cash.ui.qr.QrActivity;
import com.dalmeto.cash.ui.qr.QrActivityTest;
import com.dalmeto.cash.ui.shared_wallet.QuadaFenActivity;
import com.dalmeto.cash.ui.shared_wallet.QuadaFenCommunity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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

    /** Sharing my wallet: on the shared-wallets screen a scanned code opens the member's profile; naming them and giving the password
     *  shares the wallet, and the screen closes with RESULT_OK; a contact found by search on QuadaFenCommunity (the share
     *  button) is shared with after a confirmation and the password; sharing again with the first member shows the server's
     *  refusal, whose OK closes the member's screen. */
    @Test
    public void shareWithMember() {
        long me = Fixtures.user("+37491000480", "Aram", "Petrosyan", "Secret1!");
        long friend = Fixtures.user("+37491000481", "Ani", "Hakobyan", "Secret1!");
        HomeActivity home = (HomeActivity) AppRun.signIn("+37491000480", "Secret1!");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        home.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_shared_wallets, 0);
        QuadaFenActivity wallets = (QuadaFenActivity) AppRun.awaitNext(3000);
        QuadaFenProfileActivity screen = shareByScan(wallets, friend);
        Dialog password = password();
        assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog() != password, 5000));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_confirm).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        assertTrue(Fixtures.walletShared(me, friend));
        long other = Fixtures.user("+37491000482", "Gor", "Sargsyan", "Secret1!");
        wallets.walletFragment.shareButton.performClick();
        QuadaFenCommunity community = (QuadaFenCommunity) AppRun.awaitNext(3000);
        ((SearchView) community.findViewById(R.id.searchView)).setQuery("Sargsyan", true);
        DalmetoNetworkFragment contacts = (DalmetoNetworkFragment) community.getSupportFragmentManager().getFragments().get(0);
        assertTrue(AppRun.until(() -> contacts.contactsAdapter.getItemCount() == 1, 5000));
        AppRun.settle(300);
        ((ContactsViewHolder) contacts.binding.commonContactList.findViewHolderForAdapterPosition(0)).action.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_alert_confirm).performClick();
        assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog() != confirm, 5000));
        password();
        assertTrue(AppRun.until(() -> Fixtures.walletShared(me, other), 5000));
        // Sharing again with the first member, from the shared-wallets screen opened anew: the server's refusal shows
        // in an alert, whose OK closes the member's screen without RESULT_OK.
        home.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_shared_wallets, 0);
        QuadaFenProfileActivity again = shareByScan((QuadaFenActivity) AppRun.awaitNext(3000), friend);
        Dialog secondPassword = password();
        assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog() != secondPassword, 5000));
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertEquals("Your wallet is already shared with this user",
                ((TextView) refusal.findViewById(R.id.tv_alert_message)).getText().toString());
        refusal.findViewById(R.id.btn_alert_confirm).performClick();
        assertTrue(again.isFinishing());
        assertNotEquals(Activity.RESULT_OK, Shadows.shadowOf(again).getResultCode());
    }

    /** Scans the code of the member (Ani Hakobyan) on the shared-wallets screen, names her "Ani" on the profile that opens and taps Share. */
    private static QuadaFenProfileActivity shareByScan(QuadaFenActivity wallets, long member) {
        wallets.findViewById(R.id.btn_shared_wallet_fragment_scan_qr).performClick();
        QrActivity qr = (QrActivity) AppRun.awaitNext(3000);
        // Started for a result, as a device tells the scanner.
        Shadows.shadowOf(qr).setCallingActivity(wallets.getComponentName());
        QrActivityTest.scan(qr, "dalmeto:user:" + member);
        assertTrue(AppRun.until(qr::isFinishing, 3000));
        Shadows.shadowOf(wallets).receiveResult(qr.getIntent(), Activity.RESULT_OK, Shadows.shadowOf(qr).getResultIntent());
        QuadaFenProfileActivity screen = (QuadaFenProfileActivity) AppRun.awaitNext(3000);
        assertTrue(AppRun.until(() -> "Ani Hakobyan".contentEquals(screen.nameView.getText()), 5000));
        ((EditText) screen.findViewById(R.id.walletName)).setText("Ani");
        screen.findViewById(R.id.shareButton).performClick();
        return screen;
    }

    /** Gives the password the shown dialog asks for. */
    private static Dialog password() {
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.edT_login_password)).setText("Secret1!");
        password.findViewById(R.id.btn_login_login).performClick();
        return password;
    }
}
