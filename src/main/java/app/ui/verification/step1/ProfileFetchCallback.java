/*
 * Retrofit callback that fills the step-one form with verification data saved earlier. On a
 * response it hides progress. It then copies each non-null field of the
 * RequestModelVerificationStep1 body into the matching input: first name, last name, email, social
 * card and passport id. A null field leaves whatever the input already holds. A view detached to
 * null ends both response and failure handling early.
 */
package app.ui.verification.step1;

import com.dalmeto.cash.networking.model.RequestModelVerificationStep1;
import com.dalmeto.cash.ui.verification_flow.step1.VerificationStep1Activity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileFetchCallback implements Callback<RequestModelVerificationStep1> {
    public final VerificationStep1Presenter presenter;

    public ProfileFetchCallback(VerificationStep1Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<RequestModelVerificationStep1> call, Response<RequestModelVerificationStep1> response) {
        // Callback is destroyed
        if (presenter.view == null) return;

        // Hide progress
        ((VerificationStep1Activity) presenter.view).hideProgress();

        // Null check
        if(response.body() != null) {
            // Fill the fields with the saved data
            RequestModelVerificationStep1 body = response.body();
            // The presenter only knows the view as its empty View interface, so the cast is needed
            // to reach the input fields.
            VerificationStep1Activity activity = (VerificationStep1Activity) presenter.view;
            if (body.getFirstName() != null) {
                activity.firstNameInput.setText(body.getFirstName());
            }
            if (body.getLastName() != null) {
                activity.lastNameInput.setText(body.getLastName());
            }
            if (body.getEmail() != null) {
                activity.emailInput.setText(body.getEmail());
            }
            if (body.getSocialCard() != null) {
                activity.socialCardInput.setText(body.getSocialCard());
            }
            if (body.getPassportId() != null) {
                activity.passportIdInput.setText(body.getPassportId());
            }
        }
    }

    /**
     * On failure the inputs are left untouched and only the progress indicator is hidden.
     */
    @Override
    public void onFailure(Call<RequestModelVerificationStep1> call, Throwable throwable) {
        // Callback is destroyed
        if (presenter.view == null) return;

        // Hide progress
        ((VerificationStep1Activity) presenter.view).hideProgress();
    }
}
