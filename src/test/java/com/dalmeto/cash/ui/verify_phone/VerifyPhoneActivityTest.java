package com.dalmeto.cash.ui.verify_phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dalmeto.cash.ui.main.MainActivity;
import com.dalmeto.cash.ui.phone_number.PhoneNumberActivity;
import com.dalmeto.cash.ui.registration.RegistrationActivity;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.Status;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.AppRun;
import stubs.server.Fixtures;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VerifyPhoneActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        StubServer.stop();
    }

    /** Phone verification by SMS code: the screen has a code sent and shows an empty white box with a grey outline per digit; a wrong code shows the server's message and outlines the boxes in red, the right one for a new number opens registration. */
    @Test
    public void wrongCodeThenRegistration() {
        AppRun.launch(MainActivity.class, new Intent());
        PhoneNumberActivity p = (PhoneNumberActivity) AppRun.awaitNext(5000);
        p.phoneEditText.append("91100051");
        p.submitButton.performClick();
        VerifyPhoneActivity v = (VerifyPhoneActivity) AppRun.awaitNext(5000);
        AppRun.until(() -> Fixtures.smsCode("+37491100051") != null, 5000);
        View box = ((ViewGroup) v.otpView.getChildAt(1)).getChildAt(0);
        int top = (int) (5 * box.getResources().getDisplayMetrics().density);
        assertEquals(Color.WHITE, pixel(box, box.getHeight() / 2));
        assertEquals(Color.GRAY, pixel(box, top));
        String code = Fixtures.smsCode("+37491100051");
        EditText digits = (EditText) v.otpView.getChildAt(0);
        digits.setText(code.equals("0000") ? "1111" : "0000");
        v.nextButton.performClick();
        AppRun.until(() -> v.errorText.length() > 0, 5000);
        assertEquals("The code is wrong or has expired", v.errorText.getText().toString());
        assertEquals(Color.RED, pixel(box, top));
        digits.setText(code);
        v.nextButton.performClick();
        assertEquals(RegistrationActivity.class, AppRun.awaitNext(5000).getClass());
    }

    /** The user leaves the code screen and comes back; the SMS that then arrives still fills in the code, which opens registration. */
    @Test
    public void smsCodeFilledInAfterComingBack() {
        AppRun.launch(MainActivity.class, new Intent());
        PhoneNumberActivity p = (PhoneNumberActivity) AppRun.awaitNext(5000);
        p.phoneEditText.append("91100052");
        p.submitButton.performClick();
        VerifyPhoneActivity v = (VerifyPhoneActivity) AppRun.awaitNext(5000);
        AppRun.until(() -> Fixtures.smsCode("+37491100052") != null, 5000);
        Instrumentation screen = InstrumentationRegistry.getInstrumentation();
        screen.callActivityOnPause(v);
        screen.callActivityOnStop(v);
        screen.callActivityOnRestart(v);
        screen.callActivityOnStart(v);
        screen.callActivityOnResume(v);
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION);
        sms.putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS);
        sms.putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code is " + Fixtures.smsCode("+37491100052"));
        v.sendBroadcast(sms);
        assertTrue(AppRun.awaitNext(5000) instanceof RegistrationActivity);
    }

    /** The colour the view draws at its middle column, y pixels from its top. */
    private static int pixel(View view, int y) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() / 2, y);
    }
}
