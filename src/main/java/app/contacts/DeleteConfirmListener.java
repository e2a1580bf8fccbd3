/*
 * Handles the answer to a delete confirmation on the profile screen. On CONFIRM it opens a
 * LoginDialog with the given title and two callbacks. The first sends the entered password to the
 * view model's delete. The second dismisses the ConfirmAlertDialog held in the shared Ref, if one
 * is there. Any other answer does nothing.
 */
package app.contacts;

import com.dalmeto.cash.ui.contacts.ProfileActivity;

import app.alert.ConfirmAlertDialog;
import app.dialog.LoginDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class DeleteConfirmListener implements ConfirmAlertDialog.OnResultListener {
    public final ProfileActivity activity;
    /**
     * Shared holder for the confirmation dialog; its element is read only when the dismiss action
     * runs and may be null then.
     */
    public final Ref.ObjectRef dismissCallback;
    public final String title;

    public DeleteConfirmListener(ProfileActivity activity, Ref.ObjectRef dismissCallback, String title) {
        this.activity = activity;
        this.dismissCallback = dismissCallback;
        this.title = title;
    }

    @Override
    public final void onResult(ConfirmAlertDialog.ConfirmType type) {
        if (type == ConfirmAlertDialog.ConfirmType.CONFIRM) {
            final class PasswordCallback extends Lambda implements Function1 {
                @Override
                public Object invoke(Object p1) {
                    String password = (String) p1;
                    Intrinsics.checkNotNullParameter(password, "password");
                    activity.getViewModel().delete(password);
                    return Unit.INSTANCE;
                }

                PasswordCallback() {
                    super(1);
                }
            }

            Function1 callback = new PasswordCallback();

            // Zero-argument action handed to the LoginDialog; the dialog decides when it runs.
            final class DismissAction extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    // Read at call time, so a dialog stored into the Ref after this listener was
                    // built is still found.
                    ConfirmAlertDialog dialog = (ConfirmAlertDialog) dismissCallback.element;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    return Unit.INSTANCE;
                }

                DismissAction() {
                    super(0);
                }
            }

            Function0 action = new DismissAction();

            // This four-argument LoginDialog constructor passes a title and a dismiss action,
            // which the other call sites in these files leave null.
            new LoginDialog(activity, callback, title, action).dialog.show();
        }
    }
}
