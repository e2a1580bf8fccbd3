/*
 * Handles the reply to a step-two check request, acting on the presenter's view cast to
 * VerificationStep2Activity. Both outcomes return early when the presenter has no view, and
 * otherwise hide progress first. A successful response calls toggleAddressSection(true) when the
 * residence address is visible; otherwise it opens step three with request code 200. Any error
 * body is parsed with the shared Gson, and its value is shown as validation errors.
 */
package app.ui.verification.step2;

import android.content.Intent;

import androidx.annotation.NonNull;

import app.network2.GsonProvider;
import com.dalmeto.cash.networking.model.verification.step_2.error.ResponseErrorVerification2;
import com.dalmeto.cash.ui.verification_flow.step2.VerificationStep2Activity;
import com.dalmeto.cash.ui.verification_flow.step3.VerificationStep3Activity;

import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Step2CheckCallback implements Callback<Object> {
    public final VerificationStep2Presenter presenter;

    public Step2CheckCallback(VerificationStep2Presenter presenter) {this.presenter = presenter;}

    @Override
    public void onFailure(@NonNull Call<Object> call, @NonNull Throwable t) {
        VerificationStep2Presenter.View2 currentView = presenter.view;
        // With no view attached there is nothing to update, and the calls below would throw on a
        // null view.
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
        if (response.isSuccessful()) {
            if (((VerificationStep2Activity) presenter.view).isResidenceAddressVisible()) {
                ((VerificationStep2Activity) presenter.view).toggleAddressSection(true);
            } else {
                VerificationStep2Activity activity = (VerificationStep2Activity) presenter.view;
                activity.startActivityForResult(new Intent(activity, VerificationStep3Activity.class), 200);
            }
        }
        // This is checked separately from isSuccessful, so it runs for any response that carries
        // an error body.
        if (response.errorBody() != null) {
            try {
                // A read or parse failure is only printed, and the user sees no errors.
                ResponseErrorVerification2 responseError =
                        GsonProvider.getGson().fromJson(response.errorBody().string(), ResponseErrorVerification2.class);
                // Gson returns null for empty input, so an empty error body shows nothing.
                if (responseError != null) {
                    ((VerificationStep2Activity) presenter.view)
                            .showValidationErrors(responseError.getValue());
                }
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
        }
    }
}
