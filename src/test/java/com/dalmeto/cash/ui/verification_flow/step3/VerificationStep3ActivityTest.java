/*
 * Robolectric tests of the third verification screen, run against a stub server that is started
 * once for the class and stopped after it. One test gives each of the three photo slots a result
 * the way the camera does, waits for the finish button to enable, and checks that the server's
 * verification step becomes "NONE". The other gives a gallery result with no file behind it and
 * checks that finish stays disabled.
 */
package com.dalmeto.cash.ui.verification_flow.step3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import app.AppRun;
import stubs.server.Fixtures;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class VerificationStep3ActivityTest {
    @BeforeClass
    public static void start() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        StubServer.stop();
    }

    /** The three photos (handed back as the camera does) are uploaded; Finish ends verification on the server. */
    @Test
    public void uploadsThreePhotosAndFinishes() throws Exception {
        // Each test uses its own phone number because Fixtures.user keys accounts by phone, so a
        // repeated number would replace the earlier account.
        long me = Fixtures.user("+37491900001", "Levon", "Photos", "password1");
        AppRun.signIn("+37491900001", "password1");
        VerificationStep3Activity step3 = AppRun.launch(VerificationStep3Activity.class, new Intent());
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // The slots are filled one at a time: click the slot, set currentPhotoPath, deliver the
        // result, then settle 300 ms. The same four-byte file is reused for all three.
        for (View slot : new View[]{step3.layoutFullPhoto, step3.layoutDocEmpty, step3.layoutSelfAndDocEmpty}) {
            slot.performClick();
            step3.currentPhotoPath = photo.getPath();
            step3.onActivityResult(111, Activity.RESULT_OK, null);
            AppRun.settle(300);
        }
        assertTrue(AppRun.until(() -> step3.finishButton.isEnabled(), 5000));
        step3.finishButton.performClick();
        // Fixtures.verificationStep reads the server-side user record, and "NONE" is the value
        // Fixtures.verified also writes for a verified person.
        assertTrue(AppRun.until(() -> "NONE".equals(Fixtures.verificationStep(me)), 5000));
    }

    /** A photo picked from the gallery that the phone finds no file for is not sent; the screen stays usable. */
    @Test
    public void galleryPhotoWithoutFileSendsNothing() {
        Fixtures.user("+37491900002", "Levon", "Gallery", "password1");
        AppRun.signIn("+37491900002", "password1");
        VerificationStep3Activity step3 = AppRun.launch(VerificationStep3Activity.class, new Intent());
        step3.layoutFullPhoto.performClick();
        // Unlike the first test, currentPhotoPath is never set here; the only source of the photo
        // is a content URI.
        step3.onActivityResult(112, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        AppRun.settle(300);
        // No slot received a photo, so finish stays disabled, and a hidden progress layout means
        // the screen is not left blocked.
        assertFalse(step3.finishButton.isEnabled());
        assertEquals(View.GONE, step3.progressLayout.getVisibility());
    }
}
