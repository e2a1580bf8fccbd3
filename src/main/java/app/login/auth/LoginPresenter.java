/*
 * Presenter for the login screen that runs login and registration calls off the main thread. Each
 * request method queues a runnable on the shared background executor; that runnable calls the API
 * synchronously and posts view updates through the main-looper handler. The view field must be set
 * before results arrive, since the posted tasks cast it to the login activity.
 */
package app.login.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.dialog.BackgroundExecutor;
import app.network2.ApiService;
import app.profile.ProfileRepository;

import java.util.concurrent.Executor;

public class LoginPresenter {
    public LoginView view;
    public Context context;
    public Executor executor;
    public Handler mainHandler;
    public final ProfileRepository sessionStore;
    public final ApiService apiService;

    public LoginPresenter(ProfileRepository profileRepository, ApiService apiService) {
        BackgroundExecutor instance = BackgroundExecutor.INSTANCE;
        executor = BackgroundExecutor.executor;
        // Bound to the main looper, so every posted follow-up runs on the UI thread.
        mainHandler = new Handler(Looper.getMainLooper());
        this.sessionStore = profileRepository;
        this.apiService = apiService;
    }

    public interface LoginView {
        void navigateToHome();

        void hideProgress();

        void showPasswordError(String errorMessage);
    }

    public void handleLogin(String username, String password) {
        executor.execute(new LoginRequestRunnable(this, new com.dalmeto.cash.networking.model.authentification.login.RequestLogin(username, password), username));
    }

    public void handleRegister(String username, String nickname, String firstName, String lastName, String password) {
        // The same password value fills two argument positions of the registration request.
        executor.execute(new RegistrationRunnable(this, new com.dalmeto.cash.networking.model.RequestRegistration(username, nickname, firstName, lastName, password, password), username));
    }
}
