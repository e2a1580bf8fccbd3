package app.dialog;

import android.content.DialogInterface;

/**
 * Calls onDismiss only when the dialog is cancelled, never on a plain dismiss().
 */
public final class DismissCancelListener implements DialogInterface.OnCancelListener {
    public final f0.s.a.a onDismiss;

    public DismissCancelListener(f0.s.a.a onDismiss) {
        this.onDismiss = onDismiss;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.onDismiss.invoke();
    }
}
