package app.qr;

import com.google.android.material.snackbar.Snackbar;
import com.dalmeto.cash.R;

import app.ui.binding.QrShareBinding;

/**
 * Receives the save result and shows the saved message for true or the error message otherwise, in
 * the fragment's root layout.
 */
public final class SaveResultHandler extends f0.s.b.l implements f0.s.a.l {
    public final QrArgsFragment fragment;

    public SaveResultHandler(QrArgsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object g(Object obj) {
        final boolean saved = (Boolean) obj;
        QrShareBinding qrShareBinding = this.fragment.binding;
        if (qrShareBinding != null) {
            // -1 is Snackbar.LENGTH_SHORT.
            Snackbar.make(qrShareBinding.rootLayout, saved ? R.string.saved : R.string.system_error, -1).n();
            return f0.n.a;
        }
        f0.s.b.k.l("binding");
        throw null;
    }
}
