package app.qr;

import com.google.android.material.snackbar.Snackbar;
import com.dalmeto.cash.R;

import f0.s.b.l;

/**
 * Receives the Boolean save result and shows "saved" or "system_error" on the fragment's root
 * layout.
 */
public final class SaveResultCallback extends l implements f0.s.a.l {
    public final QrShowFragment this$0;

    public SaveResultCallback(QrShowFragment qrShowFragment) {
        super(1);
        this.this$0 = qrShowFragment;
    }

    @Override
    public Object g(Object saved) {
        // A null result throws on unboxing.
        boolean booleanValue = (Boolean) saved;

        Snackbar.j(QrShowFragment.requireBinding(this.this$0).rootLayout,
                booleanValue ? R.string.saved : R.string.system_error, -1).n();

        return f0.n.a;
    }
}
