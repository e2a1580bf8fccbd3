/*
 * Adapts a Kotlin no-argument function to a dialog cancel listener, invoking it whenever the
 * dialog reports a cancel and ignoring the dialog argument.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final Function0<Unit> onDismiss;

    public CancelListener(Function0<Unit> onDismiss) {
        this.onDismiss = onDismiss;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        onDismiss.invoke();
    }
}
