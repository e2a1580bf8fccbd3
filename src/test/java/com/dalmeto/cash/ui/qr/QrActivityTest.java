/*
 * Exercises the QR screens against a stub server started for the class. openQr signs in, grants
 * the camera permission, and opens QrActivity the way Home does. page() finds a hosted fragment by
 * type. scan() feeds a detection straight into the scan page's processor, so no camera frames are
 * needed. The tests cover scanning a user code into a profile, sharing and saving the user's own
 * code, and showing another user's code from their profile.
 */
package com.dalmeto.cash.ui.qr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.contacts.ProfileActivity;
import com.dalmeto.cash.ui.home.HomeActivity;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.AppRun;
import app.Tap;
import app.qr.QrArgsFragment;
import app.qr.QrCodeFragment;
import app.qr.QrDetectionProcessor;
import app.qr.QrScanFragment;
import stubs.server.Fixtures;

@RunWith(RobolectricTestRunner.class)
public class QrActivityTest {
    @BeforeClass
    public static void start() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        stubs.server.StubServer.stop();
    }

    /** Signs in and opens the QR screen the way Home's QR button does once the camera is allowed. */
    private static QrActivity openQr(String phone) {
        HomeActivity home = (HomeActivity) AppRun.signIn(phone, "Secret123");
        // The camera permission is granted before opening, so the QR button does not stop at a
        // permission request.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        home.openQrScanner();
        return (QrActivity) AppRun.awaitNext(3000);
    }

    /**
     * Searches only the activity's own fragment manager and returns the first fragment of the
     * type, or null if none is hosted.
     */
    private static <T extends Fragment> T page(FragmentActivity qr, Class<T> type) {
        for (Fragment f : qr.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /** The scan page's camera detects a code with the text. */
    public static void scan(QrActivity qr, String text) {
        // Only rawValue is set, because that is the text the scan test needs.
        Barcode code = new Barcode();
        code.rawValue = text;
        SparseArray<Barcode> detected = new SparseArray<>();
        // The barcode goes under key 0; it is the only detection in the array.
        detected.put(0, code);
        // The detections are built with no frame metadata and with the detector marked
        // operational, then passed to the processor that wraps the scan page.
        new QrDetectionProcessor(page(qr, QrScanFragment.class)).receiveDetections(new Detector.Detections<>(detected, null, true));
    }

    @Test
    public void scannedUserCodeOpensTheirProfile() {
        Fixtures.user("+37491100005", "Anna", "Petrosyan", "Secret123");
        long bob = Fixtures.user("+37491200005", "Bob", "Smith", "Secret123");
        // The scanned text is the app's user payload followed by the other user's id, which the
        // app resolves to that user's profile.
        scan(openQr("+37491100005"), "dalmeto:user:" + bob);
        ProfileActivity profile = (ProfileActivity) AppRun.awaitNext(3000);
        assertTrue(AppRun.until(() -> AppRun.texts(profile).contains("Bob Smith"), 5000));
    }

    /** My QR code: shares my code, then saves it to the gallery (a MediaStore image row), which the app reports as saved. */
    @Test
    public void sharesAndSavesMyCode() {
        long me = Fixtures.user("+37491100006", "Anna", "Petrosyan", "Secret123");
        QrActivity qr = openQr("+37491100006");
        // Tap.text clicks the view showing the My code label and returns false if no such view is
        // found.
        assertTrue(Tap.text(qr.getWindow().getDecorView(), qr.getString(R.string.my_code)));
        AppRun.settle(300);
        QrCodeFragment mine = page(qr, QrCodeFragment.class);
        // Share and save need the generated file and the drawn image, so both are awaited first.
        assertTrue(AppRun.until(() -> mine.qrFilePath != null && mine.binding.qrImage.getDrawable() != null, 5000));
        mine.binding.shareButton.performClick();
        Intent chooser = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text ends with the user's QR path and the user's own id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("user/qr/" + me));
        // The storage write permission is granted before saving, so the save is not stopped by a
        // permission request.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        mine.binding.saveButton.performClick();
        assertTrue(AppRun.until(() -> AppRun.texts(qr).contains(qr.getString(R.string.saved)), 5000));
        // The save is read from the first insert that the content resolver recorded.
        ContentValues row = Shadows.shadowOf(qr.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertTrue(row.getAsString("_display_name").startsWith("SUBQR_"));
    }

    /** Another user's QR code: their profile shows their code (QrShowActivity) with their name. */
    @Test
    public void showsAnotherUsersCode() {
        Fixtures.user("+37491100007", "Anna", "Petrosyan", "Secret123");
        long bob = Fixtures.user("+37491200007", "Bob", "Smith", "Secret123");
        // ProfileActivity.start takes the signed-in activity as its context and the other user's
        // id.
        ProfileActivity.start(AppRun.signIn("+37491100007", "Secret123"), bob);
        ProfileActivity profile = (ProfileActivity) AppRun.awaitNext(3000);
        // The QR button appears only once the profile has loaded, so the test waits before
        // clicking it.
        assertTrue(AppRun.until(() -> profile.binding.qrButton.isShown(), 5000));
        profile.binding.qrButton.performClick();
        QrShowActivity show = (QrShowActivity) AppRun.awaitNext(3000);
        // page() accepts any FragmentActivity, so it works for QrShowActivity as well.
        QrArgsFragment code = page(show, QrArgsFragment.class);
        assertTrue(AppRun.until(() -> AppRun.texts(show).contains("Bob Smith") && code.binding.qrImage.getDrawable() != null, 5000));
    }
}
