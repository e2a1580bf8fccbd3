/*
 * Injection entry point that fills in the dependencies of a login activity.
 */
package app.login.auth;

import com.dalmeto.cash.ui.login.LoginActivity;

public interface LoginActivityInjector {
    void inject(LoginActivity loginActivity);
}
