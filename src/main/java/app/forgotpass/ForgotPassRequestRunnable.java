/*
 * Runs the password-reset call synchronously on a background thread and routes the outcome back to
 * the UI through the presenter's main handler. A 409 response is parsed as a list of field errors,
 * and each error is posted on its own. A successful body with exactly one inactive account leads
 * to the activation redirect. Any other successful body stores its accounts under the saved
 * username and opens home. Every path that ends without an exception posts a runnable that hides
 * the progress view.
 */
package app.forgotpass;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.dalmeto.cash.networking.error_model.Error;
import com.dalmeto.cash.networking.model.authentification.login.ResponseLogin;
import com.dalmeto.cash.networking.model.respone_forgot_pass.RequestForgotPass;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Response;

public final class ForgotPassRequestRunnable implements Runnable {
    public final ForgotPassPresenter presenter;
    /**
     * These fields hold the presenter's values: confirmation is the repeated password, password is
     * the code, newPassword is the new password and identifier is the username.
     */
    public final String confirmation;
    public final String password;
    public final String newPassword;
    public final String identifier;

    public ForgotPassRequestRunnable(
            ForgotPassPresenter presenter,
            String confirmation, String password,
            String newPassword, String identifier) {
        this.presenter = presenter;
        this.confirmation = confirmation;
        this.password = password;
        this.newPassword = newPassword;
        this.identifier = identifier;
    }

    @Override
    public final void run() {
        try {
            // execute() blocks until the server answers, so this call must stay off the main
            // thread.
            Response<ResponseLogin> response = presenter.apiService
                    .resetPassword(new RequestForgotPass(true, confirmation, password, newPassword, identifier))
                    .execute();

            // A conflict response carries a list of per-field validation errors.
            if (response.errorBody() != null && response.raw().code() == 409) {
                Gson gson = new Gson();
                String jsonError = response.errorBody().string();
                Type listType = new ErrorListTypeToken().getType();
                List<Error> errors = gson.fromJson(jsonError, listType);

                for (Error err : errors) {
                    presenter.mainHandler.post(new FieldErrorRunnable(presenter, err));
                }
            } else {

                // This is true only when the body has exactly one account and that account is not
                // active. Zero accounts or several accounts give false.
                boolean singleAccountInactive =
                        response.body() != null &&
                                response.body().getAccounts().size() == 1 &&
                                !response.body().getAccounts().get(0).isActive();

                if (response.isSuccessful() && response.body() != null && singleAccountInactive) {
                    ResponseLogin entity = response.body().getAccounts().get(0);
                    presenter.mainHandler.post(new LoginRedirectRunnable(presenter, entity));
                } else {
                    // This repeats the success checks, so a failed response that is not a 409
                    // leads to no redirect and only hides the progress view.
                    if (response.isSuccessful() && response.body() != null && !singleAccountInactive) {
                        List<ResponseLogin> accounts = response.body().getAccounts();

                        String username = "";
                        // Without a context, the accounts are registered with an empty username.
                        if (presenter.context != null) {
                            SharedPreferences preferences = presenter.context.getSharedPreferences("am.safe.zeppacash.app.preferences.file", Context.MODE_PRIVATE);
                            username = preferences.getString("USERNAME", "");
                        }

                        presenter.userRepository.registerAccounts(accounts, username);

                        presenter.mainHandler.post(new HomeRedirectRunnable(presenter));
                    }
                }
            }

            // This is posted after any redirect runnable on the same handler, so the redirect runs
            // first and the progress view is hidden second.
            presenter.mainHandler.post(new LoadingDismissOnResponseRunnable(presenter));

        } catch (IOException unexpectedError) {
            presenter.mainHandler.post(new LoadingDismissRunnable(presenter));
            timber.log.Timber.e(unexpectedError);
        } catch (Exception e) {
            presenter.mainHandler.post(new LoadingDismissRunnable(presenter));
            e.printStackTrace();
        }
    }
}
