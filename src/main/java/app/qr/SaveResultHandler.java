/*
 * Result callback that QrArgsFragment hands to downloadAndSaveQr. It unboxes the Boolean argument
 * and shows a Snackbar with saved on true and system_error on false. A null argument fails the
 * unboxing, and an unset binding throws.
 */
package app.qr;

import com.google.android.material.snackbar.Snackbar;
import com.dalmeto.cash.R;

import app.ui.binding.QrShareBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveResultHandler extends Lambda implements Function1 {
    public final QrArgsFragment fragment;

    public SaveResultHandler(QrArgsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        final boolean saved = (Boolean) obj;
        QrShareBinding qrShareBinding = this.fragment.binding;
        if (qrShareBinding != null) {
            // -1 is Snackbar.LENGTH_SHORT; the bar anchors to rootLayout.
            Snackbar.make(qrShareBinding.rootLayout, saved ? R.string.saved : R.string.system_error, -1).show();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
