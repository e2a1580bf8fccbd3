/*
 * Injects dependencies into a ChangePasswordActivity. The base activity calls this once.
 */
package app.changepassword;

import com.dalmeto.cash.ui.change_password.ChangePasswordActivity;

public interface ChangePasswordInjector {

    void injectChangePasswordActivity(ChangePasswordActivity activity);

}
