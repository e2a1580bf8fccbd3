/*
 * Validates the reset form and starts the reset request off the UI thread. submitForm clears
 * earlier field errors, marks each empty field as required, and only when nothing failed shows
 * progress and hands the inputs to ForgotPassRequestRunnable on the background executor. view and
 * context must be set before submitForm, which casts view to the activity and reads a string from
 * context.
 */
package app.forgotpass;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.dialog.BackgroundExecutor;
import app.network2.ApiService;
import app.profile.ProfileRepository;
import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.forgot_pass.ForgotPassActivity;

import java.util.concurrent.Executor;

public class ForgotPassPresenter {
    public final ProfileRepository userRepository;
    public final ApiService apiService;

    public Context context;
    /**
     * Bound to the main looper so that runnables posted from the background thread touch views on
     * the UI thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public ForgotPassView view;
    public Executor executor = BackgroundExecutor.executor;

    public ForgotPassPresenter(ProfileRepository userRepository, ApiService apiService)
    {
        this.userRepository = userRepository;
        this.apiService = apiService;
    }

    /**
     * Example: username "u", an empty code and passwords "a" and "a" set the required error on the
     * code layout only, and no request is sent.
     */
    public void submitForm(String username, String code, String password, String confirmedPassword) {

        ((ForgotPassActivity) view).oldPassLayout.setError("");
        ((ForgotPassActivity) view).newPassLayout.setError("");
        ((ForgotPassActivity) view).repeatPassLayout.setError("");

        boolean cancel = false;

        String errorMessage = context.getString(R.string.error_field_required) ;

        // Without a username no field errors are shown.
        if (username == null || username.length() == 0) {
            cancel = true;
        } else {
            if (code == null || code.length() == 0) {
                ((ForgotPassActivity) view).oldPassLayout.setError(errorMessage);
                cancel = true;
            }

            if (password == null || password.length() == 0) {
                ((ForgotPassActivity) view).newPassLayout.setError(errorMessage);
                cancel = true;
            }

            if (confirmedPassword == null || confirmedPassword.length() == 0) {
                ((ForgotPassActivity) view).repeatPassLayout.setError(errorMessage);
                cancel = true;
            }
        }

        if (!cancel) {
            ((ForgotPassActivity) view).progressView.setVisibility(View.VISIBLE);
            // The constructor order is confirmation, password, newPassword, identifier, so the
            // code goes into the password slot and the new password into newPassword.
            executor.execute(new ForgotPassRequestRunnable(this, confirmedPassword, code, password, username));
        }
    }

    public interface ForgotPassView { }
}
