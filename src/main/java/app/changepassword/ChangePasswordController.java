package app.changepassword;

import android.content.Context;

import app.network2.ApiService;

/**
 * Holds the screen, its context and the API service; view and context are not set by the
 * constructor and must be assigned before use.
 */
public class ChangePasswordController {
    public ChangePasswordHost view;
    public Context context;
    public final ApiService repository;

    public ChangePasswordController(ApiService repository) {
        this.repository = repository;
    }

    // Implemented by the screen that hosts the password change.
    public interface ChangePasswordHost {
        void onChangeSuccess();
    }
}
