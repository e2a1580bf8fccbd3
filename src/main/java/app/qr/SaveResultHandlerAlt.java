/*
 * Save callback for QrCodeFragment. It turns a Boolean result into a Snackbar on that fragment's
 * root layout, showing saved when the result is true and system_error when it is false.
 */
package app.qr;

import com.google.android.material.snackbar.Snackbar;
import com.dalmeto.cash.R;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SaveResultHandlerAlt extends Lambda implements Function1 {
    public final QrCodeFragment this$0;

    public SaveResultHandlerAlt(QrCodeFragment qrCodeFragment) {
        super(1);
        this.this$0 = qrCodeFragment;
    }

    @Override
    public Object invoke(Object saved) {
        boolean booleanValue = (Boolean) saved;
        // Needs the fragment's binding at call time; the duration -1 is Snackbar.LENGTH_SHORT.
        Snackbar.make(QrCodeFragment.getBinding(this.this$0).rootLayout, booleanValue
                ? R.string.saved : R.string.system_error, -1).show();
        return Unit.INSTANCE;
    }
}
