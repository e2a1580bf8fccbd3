/*
 * Retrofit callback for the step-one submit request. When there is a body, it re-reads it as a
 * ResponseBoolean. A true value starts VerificationStep2Activity for a result with request code
 * 200. When there is no body, an error body goes to VerificationStep1Presenter.handleErrors so the
 * server's messages appear under the matching fields. A view detached to null stops every path.
 */
package app.ui.verification.step1;

import android.content.Intent;

import com.dalmeto.cash.networking.model.ResponseBoolean;
import com.dalmeto.cash.ui.verification_flow.step1.VerificationStep1Activity;
import com.dalmeto.cash.ui.verification_flow.step2.VerificationStep2Activity;

import app.network2.GsonProvider;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NextStepCallback implements Callback<Object> {
    public final VerificationStep1Presenter presenter;

    public NextStepCallback(VerificationStep1Presenter presenter) {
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

        // If value is successful
        if (response.body() != null) {
            // The body is typed Object, so its toString text is parsed again with the shared Gson
            // instance to reach the boolean value.
            String json = response.body().toString();
            ResponseBoolean bool = GsonProvider.getGson().fromJson(json, ResponseBoolean.class);
            // A false value leaves the user on step one with progress hidden and no message shown.
            if (bool.isValue()) {
                // Open next step page
                VerificationStep1Activity activity = (VerificationStep1Activity) presenter.view;
                // Android returns request code 200 to this activity together with the step-two
                // result.
                activity.startActivityForResult(new Intent(activity, VerificationStep2Activity.class), 200);
            }
        } else if(response.errorBody() != null) {
            VerificationStep1Presenter.handleErrors(this.presenter, response);
        }
    }

    /**
     * Failure only hides progress; the form keeps its input, so the user can press submit again.
     */
    @Override
    public void onFailure(Call<Object> call, Throwable throwable) {
        // Callback is destroyed
        if (presenter.view == null) return;

        // Hide progress
        ((VerificationStep1Activity) presenter.view).hideProgress();
    }
}
