/*
 * Retrofit callback for a step-one request. On success it opens HomeActivity with
 * FLAG_ACTIVITY_CLEAR_TOP. On a failed response that has an error body, it passes that body to
 * VerificationStep1Presenter.handleErrors, which marks the form fields. Both entry points return
 * at once when the presenter's view has been detached to null.
 */
package app.ui.verification.step1;

import android.content.Intent;

import com.dalmeto.cash.ui.home.HomeActivity;
import com.dalmeto.cash.ui.verification_flow.step1.VerificationStep1Activity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NavigateHomeCallback implements Callback<Object> {
    public final VerificationStep1Presenter presenter;

    public NavigateHomeCallback(VerificationStep1Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        // Callback is destroyed
        if (presenter.view == null) return;

        // View display progress
        ((VerificationStep1Activity) presenter.view).showProgress();

        // Hide progress
        ((VerificationStep1Activity) presenter.view).hideProgress();

        // A non-successful response without an error body ends here with only progress hidden and
        // no message.
        if (response.isSuccessful()) {
            // Open home page
            VerificationStep1Activity activity = (VerificationStep1Activity) presenter.view;
            Intent intent = new Intent(activity, HomeActivity.class);
            // If HomeActivity already exists in the task, the activities above it are finished and
            // that instance is brought forward instead of a new one being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        } else if(response.errorBody() != null) {
            VerificationStep1Presenter.handleErrors(this.presenter, response);
        }
    }

    /**
     * Retrofit calls this for transport errors or when handling the response throws; no message is
     * shown, and the progress indicator is cleared.
     */
    @Override
    public void onFailure(Call<Object> call, Throwable throwable) {
        // Callback is destroyed
        if (presenter.view == null) return;

        // Hide progress
        ((VerificationStep1Activity) presenter.view).hideProgress();
    }
}
