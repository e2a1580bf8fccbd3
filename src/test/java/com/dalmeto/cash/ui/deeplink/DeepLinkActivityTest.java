package com.dalmeto.cash.ui.deeplink;

import static org.junit.Assert.assertEquals;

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

    /** The screen of the class that a dynamic link, as Play services hands it to the app, starts (a signed-out
     *  run also starts the logout screen: MyProfileViewModel's profile refresh gets a 401). */
    private static Intent open(String link, String screen) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        SafeParcelableSerializer.serializeToIntentExtra(new DynamicLinkData(null, link, 0, 0L, null, null), intent,
                "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        AppRun.launch(DeepLinkActivity.class, intent);
        for (Intent i; (i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
            if (i.getComponent().getClassName().equals("com.dalmeto.cash.ui." + screen)) return i;
        throw new AssertionError(screen + " not started");
    }

    /** Job 57: a reset-password link opens the reset screen with its code; a market post link asks a signed-out user to log in;
     *  a payment link opens the payment to that user for a signed-in one. */
    @Test
    public void linksOpenTheirScreens() {
        Intent reset = open("https://dalmeto.cash/FORGOT_PASSWORD?code=123456&username=%2B37491000571", "forgot_pass.ForgotPassActivity");
        assertEquals("123456", reset.getStringExtra("CODE"));
        assertEquals("+37491000571", reset.getStringExtra("USERNAME"));
        open("https://dalmeto.cash/market/77", "login.LoginActivity");
        long payee = Fixtures.user("+37491000571", "Ani", "Hakobyan", "Secret1!");
        Fixtures.user("+37491000570", "Aram", "Petrosyan", "Secret1!");
        // The signed-out runs' logout screens come after their 401s; they are not this job's.
        AppRun.settle(2000);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AppRun.signIn("+37491000570", "Secret1!");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertEquals(payee, open("https://dalmeto.cash/payment?userId=" + payee, "pay.PayActivity").getLongExtra("key_id", 0));
    }
}
