/*
 * Checks the page that pays a store through one of its representatives. Fixtures create the store
 * owner, the store, a representative linked to it and a separate payer, who signs in. The store
 * and representative ids go into the intent as a JSON pair, and the page loads both names. Tapping
 * pay must then start PayActivity carrying those same ids.
 */
package com.dalmeto.cash.ui.representatives;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.pay.PayActivity;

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
public class RepresentativePaymentActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        StubServer.stop();
    }

    /** Representative payment page: a scanned store and representative pair shows both names and starts a payment to the store through the representative. */
    @Test
    public void pageStartsPayment() {
        long store = Fixtures.store(Fixtures.user("+37491000500", "Ani", "Store", "Secret1!"), "Bakery", 40.1772, 44.5035);
        long rep = Fixtures.user("+37491000501", "Aram", "Petrosyan", "Secret1!");
        Fixtures.representative(store, rep);
        Fixtures.user("+37491000502", "Gor", "Sargsyan", "Secret1!");
        AppRun.signIn("+37491000502", "Secret1!");
        // The extra is a JSON object built by concatenation from the two fixture ids, for example
        // ids 7 and 9 give {"storeId":7,"representativeUserId":9}.
        Intent intent = new Intent().putExtra(RepresentativePaymentActivity.EXTRA_STORE_REP_PAIR, "{\"storeId\":" + store + ",\"representativeUserId\":" + rep + "}");
        RepresentativePaymentActivity page = AppRun.launch(RepresentativePaymentActivity.class, intent);
        TextView storeName = page.findViewById(R.id.storeName);
        // The names load asynchronously, so the store name is polled for first; the representative
        // name and the button state are then read directly.
        assertTrue(AppRun.until(() -> "Bakery".contentEquals(storeName.getText()), 5000));
        assertEquals("Aram Petrosyan", ((TextView) page.findViewById(R.id.representativeName)).getText().toString());
        assertTrue(page.findViewById(R.id.payButton).isEnabled());
        page.findViewById(R.id.payButton).performClick();
        // Robolectric records started intents instead of running them; this takes the one the pay
        // click started.
        Intent pay = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // A missing extra reads as the default 0 and would fail this match unless the fixture id
        // were itself 0.
        assertEquals(store, pay.getLongExtra("key_id", 0));
        assertEquals(rep, pay.getLongExtra("rep_ids", 0));
    }
}
