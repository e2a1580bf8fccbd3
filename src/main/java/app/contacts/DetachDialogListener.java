/*
 * Handles the answer to the detach confirm dialog. Confirming opens a password dialog, and the
 * entered password is sent to the account-close-request endpoint, whose response DetachCallback
 * handles. Any other answer dismisses the confirm dialog held in the shared reference cell, if one
 * has been stored.
 */
package app.contacts;

import app.alert.ConfirmAlertDialog;
import app.dialog.LoginDialog;

import com.dalmeto.cash.networking.model.password.PasswordConfirmDTO;
import com.dalmeto.cash.ui.contacts.ProfileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import retrofit2.Call;

public final class DetachDialogListener implements ConfirmAlertDialog.OnResultListener {

    public final Ref.ObjectRef dialogRef;
    public final DetachClickListener detachClickListener;

    public DetachDialogListener(Ref.ObjectRef dialogRef, DetachClickListener detachClickListener) {
        this.dialogRef = dialogRef;
        this.detachClickListener = detachClickListener;
    }


    @Override
    public final void onResult(ConfirmAlertDialog.ConfirmType confirmType) {
        if (confirmType == ConfirmAlertDialog.ConfirmType.CONFIRM) {

            // This local one-argument function receives the password typed into the LoginDialog.
            final class PasswordConfirmFunction extends Lambda<Unit> implements Function1<String, Unit> {

                PasswordConfirmFunction() {
                    super(1);
                }

                @Override
                public Unit invoke(String password) {
                    ProfileActivity activity = detachClickListener.activity;
                    UserProfileViewModel viewModel = activity.getViewModel();
                    // The password is wrapped in a PasswordConfirmDTO, and enqueue runs the call
                    // asynchronously, so its result arrives only through DetachCallback.
                    Call<Object> call = viewModel.restApi.notifyAccountCloseRequest(new PasswordConfirmDTO(password));
                    call.enqueue(new DetachCallback(viewModel));
                    return Unit.INSTANCE;
                }
            }

            // Only the confirm path opens the password dialog, and the confirm dialog is not
            // dismissed on this path.
            new LoginDialog(detachClickListener.activity, new PasswordConfirmFunction(),
                    null, null, 12).dialog
                    .show();
        } else {
            // The null check skips dismissal when no dialog has been stored in the cell.
            ConfirmAlertDialog dialog = (ConfirmAlertDialog) dialogRef.element;
            if (dialog != null) {
                dialog.dismiss();
            }

        }
    }
}
