package com.dalmeto.cash.ui.shared_wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.cash.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import app.AppRun;
import app.wallet.sharedadapter.WalletItemViewHolder;
import stubs.server.Fixtures;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class QuadaFenActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        StubServer.stop();
    }

    /** Shared wallets: both tabs list their wallets; unsharing mine (confirm, then the password) removes it. */
    @Test
    public void listAndUnshare() {
        long me = Fixtures.user("+37491000470", "Aram", "Petrosyan", "Secret1!");
        // The first argument's wallet is shared with the second, so this entry lands in my list
        // and the next one in the shared-with-me list.
        Fixtures.shareWallet(me, Fixtures.user("+37491000471", "Ani", "Hakobyan", "Secret1!"));
        Fixtures.shareWallet(Fixtures.user("+37491000472", "Gor", "Sargsyan", "Secret1!"), me);
        AppRun.signIn("+37491000470", "Secret1!");
        QuadaFenActivity screen = AppRun.launch(QuadaFenActivity.class, new Intent());
        // The two adapters fill from separate requests, so one wait covers both counts together.
        assertTrue(AppRun.until(() -> screen.walletFragment.adapter.items.size() == 1 && screen.communityFragment.adapter.data.size() == 1, 5000));
        assertEquals("Ani", screen.walletFragment.adapter.items.get(0).getFirstNameEng());
        // Back from the profile opened from my list (no result) keeps the list.
        ((WalletItemViewHolder) screen.walletFragment.recyclerView.findViewHolderForAdapterPosition(0)).itemLayout.performClick();
        // The row tap started the profile; finishing it and handing its result back to the screen
        // acts like pressing back with no result set.
        Activity profile = AppRun.awaitNext(3000);
        profile.finish();
        AppRun.returnResult(profile, screen);
        // The return without a result must leave the one entry in my list.
        assertEquals(1, screen.walletFragment.adapter.items.size());
        // A tap on a shared-with-me row while that list is redrawn opens nothing and does not crash.
        RecyclerView.ViewHolder shared = screen.communityFragment.recyclerView.findViewHolderForAdapterPosition(0);
        // The holder was fetched before notifying, so the click below lands on a row whose list is
        // being redrawn.
        screen.communityFragment.adapter.notifyDataSetChanged();
        shared.itemView.performClick();
        // peek leaves the queue untouched; null means the tap started no activity.
        assertEquals(null, Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        ((WalletItemViewHolder) screen.walletFragment.recyclerView.findViewHolderForAdapterPosition(0)).deleteButton.performClick();
        // Waits for the confirmation alert before reading it.
        assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog() != null, 5000));
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_alert_confirm).performClick();
        // The password prompt follows the alert; waiting for a different latest dialog keeps the
        // read below from returning the closed confirmation.
        assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog() != confirm, 5000));
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.edT_login_password)).setText("Secret1!");
        password.findViewById(R.id.btn_login_login).performClick();
        // The unshare request completes asynchronously, after which my list is empty.
        assertTrue(AppRun.until(() -> screen.walletFragment.adapter.items.isEmpty(), 5000));
    }
}
