/*
 * Shared state for step one: the ApiService, the attached view and a Context, all read directly by
 * the step-one listeners and callbacks. The static handleErrors reads a failed response's error
 * body as an ErrorResponse and shows each message under the form field whose name matches. Setting
 * view to null makes those callbacks ignore late responses.
 */
package app.ui.verification.step1;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.dalmeto.cash.networking.error_model.ErrorResponse;
import com.dalmeto.cash.ui.verification_flow.step1.VerificationStep1Activity;

import java.io.IOException;

import app.network2.ApiService;
import app.network2.GsonProvider;

import retrofit2.Response;

public class VerificationStep1Presenter {
    public final ApiService api;
    /**
     * Null means detached; the step-one callbacks and the submit listener test it before touching
     * the activity.
     */
    public View view;
    /**
     * SubmitClickListener uses this to load its blank-field error string.
     */
    public Context context;

    public VerificationStep1Presenter(ApiService api) {
        this.api = api;
    }

    /**
     * Marker type only; callers cast it to VerificationStep1Activity to reach its fields.
     */
    public interface View {}

    public static void handleErrors(VerificationStep1Presenter presenter, Response response) {
        Gson gson = GsonProvider.getGson();

        // Handle errors
        try {
            // An OkHttp body can be consumed once, so after this read it cannot be read again for
            // this response.
            String errorString = response.errorBody().string();
            ErrorResponse errorResponse = gson.fromJson(errorString, ErrorResponse.class);
            // Gson yields null for empty input, so an empty error body shows nothing.
            if (errorResponse == null) return;

            // Unknown field names are ignored. If several errors name the same field, the last
            // message is the one left shown.
            for(com.dalmeto.cash.networking.error_model.Error e : errorResponse.getValue()) {
                if("firstName".equals(e.getFieldName())) ((VerificationStep1Activity) presenter.view).firstNameLayout.setError(e.getMessage());
                if("lastName".equals(e.getFieldName())) ((VerificationStep1Activity) presenter.view).lastNameLayout.setError(e.getMessage());
                if("socialCard".equals(e.getFieldName())) ((VerificationStep1Activity) presenter.view).socialCardLayout.setError(e.getMessage());
                if("passportId".equals(e.getFieldName())) ((VerificationStep1Activity) presenter.view).passportIdLayout.setError(e.getMessage());
                if("email".equals(e.getFieldName())) ((VerificationStep1Activity) presenter.view).emailLayout.setError(e.getMessage());
            }
        } catch (IOException | JsonParseException e) {
            // Unreadable or malformed error bodies are only logged; the fields stay as they were.
            e.printStackTrace();
        }
    }
}
