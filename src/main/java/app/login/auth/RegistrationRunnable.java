/*
 * Background task that sends the registration request and posts main-thread follow-ups with the
 * outcome. A 409 response is read as a list of field errors, and its password entries are shown.
 * Other failures post a generic registration error. A success follows the same account rules as
 * login, except that there is no pending-removal check.
 */
package app.login.auth;

import com.google.gson.Gson;
import com.dalmeto.cash.networking.error_model.Error;
import com.dalmeto.cash.networking.model.RequestRegistration;
import com.dalmeto.cash.networking.model.authentification.login.ResponseLogin;

import app.profile.UserProfile;

import okhttp3.ResponseBody;

import retrofit2.Response;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class RegistrationRunnable implements Runnable {
    public final LoginPresenter presenter;
    public final RequestRegistration registration;
    public final String username;

    public RegistrationRunnable(LoginPresenter presenter, RequestRegistration requestRegistration, String str) {
        this.presenter = presenter;
        this.registration = requestRegistration;
        this.username = str;
    }

    @Override
    public final void run() {
        LoginPresenter presenter = this.presenter;
        RequestRegistration registration = this.registration;
        String username = this.username;
        Objects.requireNonNull(presenter);
        try {
            UserProfile currentProfile = presenter.sessionStore.currentProfile();
            Response response;
            // With no stored profile the request is sent without a token; otherwise the profile's
            // access token is attached.
            if (currentProfile == null) {
                response = presenter.apiService.notifyRegistration(registration).execute();
            } else {
                response = presenter.apiService.notifyRegistrationWithToken(registration, currentProfile.accessToken).execute();
            }
            ResponseBody errorBody = response.errorBody();
            // 409 carries a list of field errors
            if (errorBody != null && response.raw().code() == 409) {
                String string = errorBody.string();
                // Gson needs the type token to build a List of Error; a plain List class would
                // lose the element type.
                for (Error error : (List<Error>) new Gson()
                        .fromJson(string, new ErrorListTypeToken(presenter).getType())) {
                    // Only errors whose field name is password are shown, and each matching error
                    // posts its own task in list order.
                    if (error.getFieldName().equals("password")) {
                        presenter.mainHandler.post(new ShowErrorMessageRunnable(presenter, error));
                    }
                }
            } else if (!response.isSuccessful()) {
                presenter.mainHandler.post(new ShowRegistrationErrorRunnable(presenter));
            } else {
                // For example, one account with isActive false gives z true and the success flow.
                // Two accounts, or one active account, are stored and then navigate home.
                int size = ((ResponseLogin) response.body()).getAccounts().size();
                boolean z = size == 1 && !((ResponseLogin) ((ResponseLogin) response.body()).getAccounts().get(0)).isActive();
                if (response.isSuccessful() && response.body() != null && z) {
                    ResponseLogin responseLogin = (ResponseLogin) ((ResponseLogin) response.body()).getAccounts().get(0);
                    presenter.mainHandler.post(new RegistrationSuccessRunnable(presenter, responseLogin));
                } else if (response.isSuccessful()) {
                    Object body = response.body();
                    if (body != null && !z) {
                        List<ResponseLogin> accounts = ((ResponseLogin) body).getAccounts();
                        presenter.sessionStore.registerAccounts(accounts, username);
                        presenter.mainHandler.post(new ShowAccountsRunnable(presenter));
                    }
                }
            }
            // Reached after every outcome that did not throw, including the 409 path, so progress
            // is hidden even when only field errors were shown.
            presenter.mainHandler.post(new RegistrationDoneRunnable(presenter));
        } catch (IOException e) {
            presenter.mainHandler.post(new ShowRegistrationErrorRunnable(presenter));
            timber.log.Timber.e(e);
        } catch (Exception e2) {
            presenter.mainHandler.post(new ShowRegistrationErrorRunnable(presenter));
            e2.printStackTrace();
        }
    }
}
