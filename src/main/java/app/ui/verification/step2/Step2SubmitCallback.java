/*
 * Handles the reply to the step-two submit request, acting on the presenter's view cast to
 * VerificationStep2Activity. Both outcomes return early without a view and otherwise hide
 * progress. A response also clears earlier errors before anything else happens. A successful
 * response with a body opens HomeActivity with CLEAR_TOP. A 409 error body is parsed with the
 * shared Gson and its per-field errors are shown, while other failures leave the screen unchanged.
 */
package app.ui.verification.step2;

import android.content.Intent;

import androidx.annotation.NonNull;

import app.network2.GsonProvider;
import com.dalmeto.cash.networking.model.verification.step_2.error.ResponseErrorVerification2;
import com.dalmeto.cash.ui.home.HomeActivity;
import com.dalmeto.cash.ui.verification_flow.step2.VerificationStep2Activity;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

public class Step2SubmitCallback implements Callback<Object> {
    public final VerificationStep2Presenter presenter;

    public Step2SubmitCallback(VerificationStep2Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(@NonNull Call<Object> call, @NonNull Throwable t) {
        VerificationStep2Presenter.View2 currentView = presenter.view;
        if (currentView == null) {
            return;
        }
        ((VerificationStep2Activity) currentView).hideProgress();
    }

    @Override
    public void onResponse(@NonNull Call<Object> call, @NonNull Response<Object> response) {
        VerificationStep2Presenter.View2 currentView = presenter.view;
        if (currentView == null) {
            return;
        }
        ((VerificationStep2Activity) currentView).hideProgress();
        ((VerificationStep2Activity) presenter.view).clearErrors();

        // Both conditions are required, so a success with a null body goes to the else branch.
        if (response.isSuccessful() && response.body() != null) {
            VerificationStep2Activity activity = (VerificationStep2Activity) presenter.view;
            Intent intent = new Intent(activity, HomeActivity.class);
            // CLEAR_TOP closes the activities above an existing HomeActivity in the task instead
            // of stacking a new one on top of the flow.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);

        } else {

            if (response.errorBody() != null) {
                // The status is read from the raw OkHttp response, and codes other than 409 are
                // ignored.
                int code = response.raw().code();
                // 409 carries the per-field validation errors
                if (code == 409) {
                    // IOException and IllegalStateException are only logged through Timber, and no
                    // errors are shown to the user.
                    try {
                        ResponseErrorVerification2 responseError =
                                GsonProvider.getGson().fromJson(response.errorBody().string(), ResponseErrorVerification2.class);
                        ((VerificationStep2Activity) presenter.view)
                                .showValidationErrors(responseError.getValue());
                    } catch (IOException | IllegalStateException e) {
                        Timber.e(e);
                    }
                }
            }
        }
    }
}
