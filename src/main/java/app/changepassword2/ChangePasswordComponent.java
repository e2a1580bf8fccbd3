/*
 * Injection contract that the change-password activity base casts its component to.
 */
package app.changepassword2;

import com.dalmeto.cash.ui.change_password_store.ChangeStorePassActivity;

public interface ChangePasswordComponent {
    void inject(ChangeStorePassActivity activity);
}
