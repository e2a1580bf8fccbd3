/*
 * Robolectric tests of the bell tab's notification centre against a stub server that is started
 * once per class. Each test seeds a request and its bell notification through Fixtures, signs in
 * as the person notified, and switches the bottom navigation to the notification centre. It waits
 * until the row's approve or reject label appears, acts on the first row of the recycler view,
 * confirms with the password, and checks the result on the server through Fixtures.
 */
package com.dalmeto.cash.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.home.HomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import app.AppRun;
import app.PasswordPrompt;
import stubs.server.Fixtures;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        StubServer.stop();
    }

    /** Notification centre: the bell lists a payment request; approving it with the password pays; a tap opens it. */
    @Test
    public void approvePaymentRequestFromNotificationCentre() {
        long ann = Fixtures.user("+37491120001", "Ann", "Avetisyan", "Secret123");
        long bob = Fixtures.user("+37491120002", "Bob", "Baghdasaryan", "Secret123");
        // This is the four-argument overload: claimant Bob, owner Ann, paying Bob 500. Unlike the
        // five-argument one, it also posts a PAYMENT_REQUEST notification to Ann, which is why it
        // shows up in her bell.
        Fixtures.paymentRequest(bob, ann, bob, 500);
        // The balance is captured first so the check is relative to whatever starting balance the
        // server gives Bob, e.g. before + 500.
        double before = Fixtures.balance(bob);
        HomeActivity home = (HomeActivity) AppRun.signIn("+37491120001", "Secret123");
        home.binding.homeLayout.bottomNavigation.setSelectedItemId(R.id.nav_notification_center);
        assertTrue("the request is listed", AppRun.until(() -> AppRun.texts(home).contains(home.getString(R.string.approve)), 5000));
        RecyclerView list = home.findViewById(R.id.notificationRecyclerView);

        // The seeded request is the only notification, so it is the first row.
        list.getChildAt(0).findViewById(R.id.approveBtn).performClick();
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.edT_login_password)).setText("Secret123");
        password.findViewById(R.id.btn_login_login).performClick();
        assertTrue("approving pays Bob", AppRun.until(() -> Fixtures.balance(bob) == before + 500, 5000));

        // Tapping the same row afterwards is checked through the next started intent's action, the
        // package name plus ".PAYMENT_REQUEST", after a 500 ms settle.
        list.getChildAt(0).performClick();
        AppRun.settle(500);
        assertEquals(home.getPackageName() + ".PAYMENT_REQUEST",
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }

    /** Notification centre: a store's representative request is rejected after the password. */
    @Test
    public void rejectRepresentativeRequest() {
        long ann = Fixtures.user("+37491120011", "Ann", "Avetisyan", "Secret123");
        // One latitude/longitude pair gives the store exactly one address, which
        // Fixtures.representative needs because it reads addresses.get(0).
        long store = Fixtures.store(Fixtures.user("+37491120012", "Gor", "Store", "Secret123"), "Bakery", 40.1772, 44.5035);
        // The request is stored as PENDING, and Ann receives an ADD_REPRESENTATIVE_REQUEST
        // notification.
        Fixtures.representativeRequest(store, ann);
        HomeActivity home = (HomeActivity) AppRun.signIn("+37491120011", "Secret123");
        home.binding.homeLayout.bottomNavigation.setSelectedItemId(R.id.nav_notification_center);
        assertTrue("the request is listed", AppRun.until(() -> AppRun.texts(home).contains(home.getString(R.string.reject)), 5000));
        RecyclerView list = home.findViewById(R.id.notificationRecyclerView);
        list.getChildAt(0).findViewById(R.id.rejectBtn).performClick();
        PasswordPrompt.enter("Secret123");
        // Fixtures.representativeStatus reads the request's status on the server, which is null if
        // no request exists.
        assertTrue(AppRun.until(() -> "REJECTED".equals(Fixtures.representativeStatus(store, ann)), 5000));
    }
}
