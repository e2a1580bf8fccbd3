/*
 * Callback passed to the QR save routine in ActionClickListener. It turns the Boolean result into
 * a Snackbar on the QrShowFragment root view: saved on success and system_error on failure.
 */
package app.qr;

import com.google.android.material.snackbar.Snackbar;
import com.dalmeto.cash.R;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SaveResultCallback extends Lambda implements Function1 {
    public final QrShowFragment this$0;

    public SaveResultCallback(QrShowFragment qrShowFragment) {
        super(1);
        this.this$0 = qrShowFragment;
    }

    @Override
    public Object invoke(Object saved) {
        boolean booleanValue = (Boolean) saved;

        // Reads the binding, so it must run while the fragment's view exists; -1 is
        // Snackbar.LENGTH_SHORT.
        Snackbar.make(QrShowFragment.requireBinding(this.this$0).rootLayout,
                booleanValue ? R.string.saved : R.string.system_error, -1).show();

        return Unit.INSTANCE;
    }
}
