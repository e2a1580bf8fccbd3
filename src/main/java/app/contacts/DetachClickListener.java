/*
 * On a click, builds and shows a confirm dialog asking whether to detach the shown user, with
 * detach and cancel buttons. The dialog is stored in a shared reference cell, which its
 * DetachDialogListener reads later to dismiss it.
 */
package app.contacts;

import android.view.View;

import app.alert.ConfirmAlertDialog;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.contacts.ProfileActivity;
import com.dalmeto.cash.user.User;

import kotlin.jvm.internal.Ref;

public final class DetachClickListener implements View.OnClickListener{

    public final ProfileActivity activity;
    public final User user;

    public DetachClickListener(ProfileActivity activity, User user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public final void onClick(final View v) {

        // A Ref cell lets the listener, which is created before the dialog exists, see the dialog
        // once it is assigned.
        Ref.ObjectRef dialogRef = new Ref.ObjectRef<>();
        dialogRef.element = null;

        ConfirmAlertDialog.Builder builder = new ConfirmAlertDialog.Builder(activity);

        // The user's display name is formatted into the prompt resource, so user must be non-null
        // here.
        builder.message = activity.getString(R.string.detach_prompt, user.getDisplayName());

        builder.positiveText = activity.getString(R.string.detach);

        builder.negativeText = activity.getString(R.string.cancel);

        // The listener has to be on the builder before the dialog is built from it; the new dialog
        // is then stored in dialogRef as it is shown.
        builder.listener = new DetachDialogListener(dialogRef,this);

        ((ConfirmAlertDialog) (dialogRef.element = new ConfirmAlertDialog(builder))).show();
    }

}
