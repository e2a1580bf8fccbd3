/*
 * Forwards a dialog cancel to a Kotlin callback. LoginDialog uses it so that onDismiss runs on
 * cancel but not on the plain dismiss that follows a confirm.
 */
package app.dialog;

import android.content.DialogInterface;

public final class DismissCancelListener implements DialogInterface.OnCancelListener {
    public final kotlin.jvm.functions.Function0 onDismiss;

    public DismissCancelListener(kotlin.jvm.functions.Function0 onDismiss) {
        this.onDismiss = onDismiss;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.onDismiss.invoke();
    }
}
