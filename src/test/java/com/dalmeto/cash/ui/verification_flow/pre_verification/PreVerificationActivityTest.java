/*
 * Walks the verification flow for a signed-in user against the stub server: the pre-check screen,
 * step 1's personal data, then step 2's residence and registration addresses. After each move it
 * checks the step the server records. Each screen is a started activity fetched with
 * AppRun.awaitNext. Lists and drop-downs fill from server replies, so each is waited for before
 * use, and pick selects a drop-down entry by firing its item listener.
 */
package com.dalmeto.cash.ui.verification_flow.pre_verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.AutoCompleteTextView;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.home.HomeActivity;
import com.dalmeto.cash.ui.verification_flow.step1.VerificationStep1Activity;
import com.dalmeto.cash.ui.verification_flow.step2.VerificationStep2Activity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.AppRun;
import stubs.server.Fixtures;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PreVerificationActivityTest {
    @BeforeClass
    public static void start() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        StubServer.stop();
    }

    /** Pre-check (country, birth date), step 1's personal data, step 2's address (the same for registration); the server moves the user on to step 3 and Home opens. */
    @Test
    public void passesPreCheckAndStepsOneAndTwo() {
        long me = Fixtures.user("+37491800001", "Anush", "Verify", "password1");
        AppRun.signIn("+37491800001", "password1");
        PreVerificationActivity pre = AppRun.launch(PreVerificationActivity.class, new Intent());
        // The countries come from the server, so the chooser has entries only after this wait.
        assertTrue(AppRun.until(() -> !pre.countries.isEmpty(), 5000));
        pre.countryText.performClick();
        // Picks the first country in the chooser's list.
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        pre.birthDateText.performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppRun.until(() -> pre.birthDate != null, 2000));
        pre.findViewById(R.id.next_button).performClick();
        VerificationStep1Activity step1 = (VerificationStep1Activity) AppRun.awaitNext(5000);
        // Moving on from the pre-check records STEP_ONE on the server.
        assertEquals("STEP_ONE", Fixtures.verificationStep(me));
        // 0 is View.VISIBLE, so this waits until the spinner is hidden or gone, by which time step
        // 1 has filled in the account's data.
        assertTrue(AppRun.until(() -> step1.progressView.getVisibility() != 0, 5000));
        assertEquals("Anush", String.valueOf(step1.firstNameInput.getText()));
        step1.emailInput.setText("anush@example.am");
        step1.socialCardInput.setText("1234567890");
        step1.passportIdInput.setText("AN1234567");
        step1.findViewById(R.id.next_button).performClick();
        VerificationStep2Activity step2 = (VerificationStep2Activity) AppRun.awaitNext(5000);
        assertEquals("STEP_TWO", Fixtures.verificationStep(me));
        // Read at once: step 2 is already open, so step 1's reply has arrived.
        assertTrue("step 1's spinner stops with the reply", step1.progressView.getVisibility() != 0);
        // The region drop-down is usable once its item listener is set; before that, pick would
        // have no listener to call.
        assertTrue(AppRun.until(() -> step2.residenceRegionView.getOnItemClickListener() != null, 5000));
        pick(step2.residenceRegionView);
        // The cities depend on the chosen region, so their listener is set only after the region
        // pick.
        assertTrue(AppRun.until(() -> step2.residenceCityView.getOnItemClickListener() != null, 5000));
        pick(step2.residenceCityView);
        step2.residenceStreetInput.setText("Abovyan");
        step2.residenceHouseInput.setText("12");
        step2.nextButton.performClick();
        // The first Next hides the residence part, and the same button then submits the
        // registration address.
        assertTrue(AppRun.until(() -> !step2.isResidenceAddressVisible(), 5000));
        // Checking the box makes the registration address the same as the residence, so nothing
        // more is typed.
        step2.registrationCheckBox.setChecked(true);
        step2.nextButton.performClick();
        assertTrue(AppRun.awaitNext(5000) instanceof HomeActivity);
        // After step 2 the app opens Home while the server records STEP_THREE.
        assertEquals("STEP_THREE", Fixtures.verificationStep(me));
    }

    /** Chooses the first entry of a drop-down, as a tap on it does. */
    private static void pick(AutoCompleteTextView view) {
        // Fills the field with the entry's text first, as a real selection does before notifying.
        view.setText(view.getAdapter().getItem(0).toString());
        // The listener is called with null parent and view, position 0 and id 0.
        view.getOnItemClickListener().onItemClick(null, null, 0, 0);
    }
}
