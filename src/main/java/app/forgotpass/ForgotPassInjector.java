/*
 * Injection entry point that the activity base casts its generated component to.
 */
package app.forgotpass;

import com.dalmeto.cash.ui.forgot_pass.ForgotPassActivity;

public interface ForgotPassInjector {
    void injectActivity(ForgotPassActivity activity);
}
