/*
 * Handles the step-one submit button. It reads the five form fields and marks each blank one with
 * a shared error message. Only when every field has non-blank text does it post a
 * RequestModelVerificationStep1, whose result NextStepCallback handles. onSubmitStarted runs
 * before validation, and hideProgress runs when validation fails, so the screen leaves its busy
 * state when nothing is sent. If the presenter has no view attached, nothing beyond reading the
 * inputs happens.
 */
package app.ui.verification.step1;

import android.view.View;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.RequestModelVerificationStep1;
import com.dalmeto.cash.ui.verification_flow.step1.VerificationStep1Activity;

import java.util.Objects;

public final class SubmitClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // Get text from input
        String firstName = Objects.requireNonNull(this.activity.firstNameInput.getText()).toString();
        String lastName = Objects.requireNonNull(this.activity.lastNameInput.getText()).toString();
        String email = Objects.requireNonNull(this.activity.emailInput.getText()).toString();
        String socialCard = Objects.requireNonNull(this.activity.socialCardInput.getText()).toString();
        String passportId = Objects.requireNonNull(this.activity.passportIdInput.getText()).toString();

        VerificationStep1Presenter presenter = this.activity.presenter;
        // The inputs are read before this check, so requireNonNull throws if any of them returns
        // null text, even when no view is attached.
        if (presenter.view != null) {
            ((VerificationStep1Activity) presenter.view).onSubmitStarted();
            boolean valid = true;
            // One message, loaded through presenter.context, is reused for every blank field;
            // context must therefore be set before the first click.
            String error = presenter.context.getResources().getString(R.string.registration_fild_error_message);

            // Check if anything was empty
            if (firstName.trim().length() == 0) {
                ((VerificationStep1Activity) presenter.view).firstNameLayout.setError(error);
                // Validation goes on past the first blank field, so every blank field shows the
                // error at once; for example, blank email and passport id mark both layouts.
                valid = false;
            }
            if (lastName.trim().length() == 0) {
                ((VerificationStep1Activity) presenter.view).lastNameLayout.setError(error);
                valid = false;
            }
            if (email.trim().length() == 0) {
                ((VerificationStep1Activity) presenter.view).emailLayout.setError(error);
                valid = false;
            }
            if (socialCard.trim().length() == 0) {
                ((VerificationStep1Activity) presenter.view).socialCardLayout.setError(error);
                valid = false;
            }
            if (passportId.trim().length() == 0) {
                ((VerificationStep1Activity) presenter.view).passportIdLayout.setError(error);
                valid = false;
            }

            // The invalid path never sends a request, so hiding progress here is the only thing
            // that undoes onSubmitStarted.
            if (!valid) {
                ((VerificationStep1Activity) presenter.view).hideProgress();
            } else {
                // Blankness is tested on trimmed text, but the untrimmed text is sent. Arguments
                // go in the order firstName, lastName, socialCard, email, passportId; keep to this
                // order, which differs from the read order above.
                RequestModelVerificationStep1 request = new RequestModelVerificationStep1(firstName, lastName, socialCard, email, passportId);
                // Sent asynchronously; NextStepCallback later hides progress and either opens step
                // two or shows the server's field errors.
                presenter.api.postStepOneVerificationData(request).enqueue(new NextStepCallback(presenter));
            }
        }
    }

    public SubmitClickListener(final VerificationStep1Activity activity) {
        super();
        this.activity = activity;
    }

    public final VerificationStep1Activity activity;
}
