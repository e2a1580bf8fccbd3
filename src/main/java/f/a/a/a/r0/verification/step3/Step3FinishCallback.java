/*
 * Handles the reply to the step-three finishing request, reporting to the uploader's listener cast
 * to VerificationStep3Activity. Both outcomes refresh the views whenever a listener exists. A
 * response with a body marks the activity's result as required and successful. It then shows a
 * non-cancelable confirmation dialog, and Step3FinishListener acts on the user's answer.
 */
package f.a.a.a.r0.verification.step3;

import androidx.annotation.NonNull;

import app.alert.ConfirmAlertDialog;
import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.verification_flow.step3.VerificationStep3Activity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Step3FinishCallback implements Callback<Object> {
    public final VerificationUploader uploader;

    public Step3FinishCallback(VerificationUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void onResponse(@NonNull Call<Object> call, @NonNull Response<Object> response) {
        if (uploader.listener != null) {
            ((VerificationStep3Activity) uploader.listener).refreshViews();
        }
        // Only the body is checked, not isSuccessful. Retrofit gives error responses a null body,
        // so they get only the refresh.
        if (response.body() != null && uploader.listener != null) {
            VerificationStep3Activity activity = (VerificationStep3Activity) uploader.listener;
            activity.resultRequired = true;
            activity.resultSuccess = true;
            ConfirmAlertDialog.Builder dialog = new ConfirmAlertDialog.Builder(activity);
            dialog.positiveText = activity.getString(R.string.ok);
            dialog.message = activity.getString(R.string.you_successfully_finished_the_online_verification);
            // Because the dialog cannot be cancelled, the user has to press the button, and the
            // listener then decides where to go.
            dialog.cancelable = false;
            dialog.listener = new Step3FinishListener(activity);
            new ConfirmAlertDialog(dialog).show();
        }
    }

    @Override
    public void onFailure(@NonNull Call<Object> call, @NonNull Throwable t) {
        if (uploader.listener != null) {
            ((VerificationStep3Activity) uploader.listener).refreshViews();
        }
    }
}
