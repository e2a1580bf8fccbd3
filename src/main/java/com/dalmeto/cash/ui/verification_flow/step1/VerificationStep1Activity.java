/*
 * Collects the step 1 identity fields (names, e-mail, social card and passport id) and hands them
 * to VerificationStep1Presenter. The presenter is attached as context in onCreate and as view in
 * onStart; each onStart shows progress and fetches the stored user data through
 * ProfileFetchCallback. Back and Next go through BackClickListener and SubmitClickListener, and
 * onSubmitStarted clears old field errors. The skip button appears only when the session reports
 * step 1 as reached; it saves the fields without a picture and lets NavigateHomeCallback finish
 * the flow.
 */
package com.dalmeto.cash.ui.verification_flow.step1;

import android.os.Bundle;
import android.view.View;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.RequestModelVerificationStep1;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.auth.SessionManager;
import app.ui.verification.step1.BackClickListener;
import app.ui.verification.step1.BaseVerificationStep1Activity;
import app.ui.verification.step1.NavigateHomeCallback;
import app.ui.verification.step1.ProfileFetchCallback;
import app.ui.verification.step1.SubmitClickListener;
import app.ui.verification.step1.VerificationStep1Presenter;

/**
 * Verification step 1: name, e-mail, social card and passport; Next sends them and opens step 2.
 * Once the step was reached before, it can be skipped, saving the data and returning home.
 */
public class VerificationStep1Activity extends BaseVerificationStep1Activity implements VerificationStep1Presenter.View {
    /**
     * Shared with the callbacks and listeners, which reach the API, the context and the view
     * through it.
     */
    public VerificationStep1Presenter presenter;
    public SessionManager sessionManager;
    public View progressView;
    public TextInputEditText firstNameInput;
    public TextInputEditText lastNameInput;
    public TextInputEditText emailInput;
    public TextInputEditText socialCardInput;
    public TextInputEditText passportIdInput;
    public TextInputLayout firstNameLayout;
    public TextInputLayout lastNameLayout;
    public TextInputLayout emailLayout;
    public TextInputLayout socialCardLayout;
    public TextInputLayout passportIdLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_step1);
        progressView = findViewById(R.id.progress_layout);
        firstNameInput = findViewById(R.id.first_name_input);
        lastNameInput = findViewById(R.id.last_name_input);
        emailInput = findViewById(R.id.email_input);
        socialCardInput = findViewById(R.id.social_card_input);
        passportIdInput = findViewById(R.id.passport_id_input);
        firstNameLayout = findViewById(R.id.first_name_layout);
        lastNameLayout = findViewById(R.id.last_name_layout);
        emailLayout = findViewById(R.id.email_layout);
        socialCardLayout = findViewById(R.id.social_card_layout);
        passportIdLayout = findViewById(R.id.passport_id_layout);
        findViewById(R.id.back_button).setOnClickListener(new BackClickListener(this));
        findViewById(R.id.next_button).setOnClickListener(new SubmitClickListener(this));
        View skipButton = findViewById(R.id.skip_button);
        // Visible only when the session reports step 1 as reached before.
        skipButton.setVisibility(sessionManager.isVerificationStepReached(1) ? View.VISIBLE : View.GONE);
        skipButton.setOnClickListener(v -> {
            showProgress();
            // The fields go as typed, without a picture. The constructor takes the social card
            // before the e-mail, so the argument order must stay as written.
            presenter.api.saveStep1WithoutPicture(new RequestModelVerificationStep1(
                    String.valueOf(firstNameInput.getText()), String.valueOf(lastNameInput.getText()),
                    String.valueOf(socialCardInput.getText()), String.valueOf(emailInput.getText()),
                    String.valueOf(passportIdInput.getText()))).enqueue(new NavigateHomeCallback(presenter));
        });
        presenter.context = this;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attached on every start, so each return to the screen fetches the stored user data again
        // and refills the form.
        presenter.view = this;
        showProgress();
        presenter.api.getVerificationUserData().enqueue(new ProfileFetchCallback(presenter));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the super call, so a reply that arrives later finds no view.
        presenter.view = null;
    }

    public void showProgress() {
        progressView.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        progressView.setVisibility(View.GONE);
    }

    /** Clears the field errors of the previous try and shows the progress. */
    public void onSubmitStarted() {
        // Each layout's error is reset, so errors from the previous attempt don't stay next to
        // fields that are now valid.
        firstNameLayout.setError(null);
        lastNameLayout.setError(null);
        emailLayout.setError(null);
        socialCardLayout.setError(null);
        passportIdLayout.setError(null);
        showProgress();
    }
}
