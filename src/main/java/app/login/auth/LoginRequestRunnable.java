/*
 * Background task that runs the login call synchronously and picks which main-thread follow-up to
 * post. A single inactive account goes to the success flow, and a single account pending removal
 * shows the removal dialog. Any other account list is saved with the user name before the view
 * navigates home. Failed responses post the server error parser, and exceptions post a generic
 * field error.
 */
package app.login.auth;

import com.dalmeto.cash.networking.model.authentification.login.RequestLogin;
import com.dalmeto.cash.networking.model.authentification.login.ResponseLogin;

import retrofit2.Response;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class LoginRequestRunnable implements Runnable {
    public final LoginPresenter presenter;
    public final RequestLogin request;
    public final String username;

    public LoginRequestRunnable(LoginPresenter presenter, RequestLogin requestLogin, String str) {
        this.presenter = presenter;
        this.request = requestLogin;
        this.username = str;
    }

    @Override
    public final void run() {
        LoginPresenter presenter = this.presenter;
        RequestLogin request = this.request;
        String username = this.username;
        Objects.requireNonNull(presenter);
        try {
            Response execute = presenter.apiService.login(request).execute();
            Object body;
            // This branch needs a successful status, no error body, a non-null body and a non-null
            // account list; otherwise the error body text is read and parsed.
            if (execute.isSuccessful() && execute.errorBody() == null && (body = execute.body()) != null && ((ResponseLogin) body).getAccounts() != null) {
                // z is true only for exactly one account that is not active. For example, one
                // account with isActive false gives true; two accounts give false whatever their
                // state.
                boolean z = ((ResponseLogin) execute.body()).getAccounts().size() == 1
                        && !((ResponseLogin) ((ResponseLogin) execute.body()).getAccounts().get(0)).isActive();
                Object body2;
                if (execute.isSuccessful() && (body2 = execute.body()) != null && z) {
                    ResponseLogin responseLogin = (ResponseLogin) ((ResponseLogin) body2).getAccounts().get(0);
                    presenter.mainHandler.post(new LoginSuccessRunnable(presenter, responseLogin));
                } else if (execute.isSuccessful()) {
                    Object body3 = execute.body();
                    if (body3 != null && !z) {
                        List<ResponseLogin> accounts = ((ResponseLogin) body3).getAccounts();
                        if (accounts.size() == 1 && accounts.get(0).isPendingRemoval) {
                            presenter.mainHandler.post(new RemovedAccountRunnable(presenter, accounts));
                            // Returning here skips the hide-progress post below, because the
                            // removal task hides progress itself.
                            return;
                        }
                        // The accounts are stored under the typed user name before navigation is
                        // posted, so the save has finished before the navigation task runs.
                        presenter.sessionStore.registerAccounts(accounts, username);
                        presenter.mainHandler.post(new ShowAccountsLoginRunnable(presenter));
                    }
                }
            } else {
                String string = execute.errorBody().string();
                presenter.mainHandler.post(new ShowServerErrorsRunnable(presenter, string));
            }
            // This is posted after the branch's own task on the same handler, so it runs after
            // that task. Both the store path and the server-error path reach it.
            presenter.mainHandler.post(new HideProgressRunnable(presenter));
        } catch (IOException e) {
            // IO failures and any other exception both post the field error task, which also hides
            // progress.
            presenter.mainHandler.post(new ShowFieldErrorRunnable(presenter));
            timber.log.Timber.e(e);
        } catch (Exception e2) {
            e2.printStackTrace();
            presenter.mainHandler.post(new ShowFieldErrorRunnable(presenter));
        }
    }
}
