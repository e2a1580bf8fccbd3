package com.dalmeto.cash.ui.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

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
public class DeepLinkActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        StubServer.stop();
    }

    /** The screen of the class that a dynamic link, as Play services hands it to the app, starts; only Home (under a signed-in
     *  link's screen) may be started before it, no logout screen. */
    public static Intent open(String link, String screen) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        SafeParcelableSerializer.serializeToIntentExtra(new DynamicLinkData(null, link, 0, 0L, null, null), intent,
                "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        AppRun.launch(DeepLinkActivity.class, intent);
        for (Intent i; (i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent().getClassName().equals("com.dalmeto.cash.ui." + screen)) return i;
            assertEquals("com.dalmeto.cash.ui.home.HomeActivity", i.getComponent().getClassName());
        }
        throw new AssertionError(screen + " not started");
    }

    /** Deep links: signed out, a reset-password link opens the reset screen with its code and a market post link asks to log in, and
     *  no logout screen follows either; signed in, a market link without a post id opens nothing, the market link opens the post and
     *  a payment link the payment to that user. */
    @Test
    public void linksOpenTheirScreens() {
        Intent reset = open("https://dalmeto.cash/FORGOT_PASSWORD?code=123456&username=%2B37491000571", "forgot_pass.ForgotPassActivity");
        assertEquals("123456", reset.getStringExtra("CODE"));
        assertEquals("+37491000571", reset.getStringExtra("USERNAME"));
        assertNull(AppRun.awaitNext(2000));
        open("https://dalmeto.cash/market/77", "login.LoginActivity");
        assertNull(AppRun.awaitNext(2000));
        long payee = Fixtures.user("+37491000571", "Ani", "Hakobyan", "Secret1!");
        Fixtures.user("+37491000570", "Aram", "Petrosyan", "Secret1!");
        AppRun.signIn("+37491000570", "Secret1!");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Intent market = new Intent(Intent.ACTION_VIEW);
        SafeParcelableSerializer.serializeToIntentExtra(new DynamicLinkData(null, "https://dalmeto.cash/market", 0, 0L, null, null), market,
                "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        AppRun.launch(DeepLinkActivity.class, market);
        assertNull(AppRun.awaitNext(2000));
        long post = Fixtures.post(payee, "Bike", 30000L, 101, 1);
        assertEquals(post, open("https://dalmeto.cash/market/" + post, "post_detail_activity.PostDetailActivity").getLongExtra("post_id", 0));
        assertEquals(payee, open("https://dalmeto.cash/payment?userId=" + payee, "pay.PayActivity").getLongExtra("key_id", 0));
    }
}
