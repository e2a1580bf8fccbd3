/*
 * Kotlin one-argument function that reports a save result as a short snackbar on the profile QR
 * fragment's root layout. It shows the saved message when the result is true and a system error
 * message otherwise.
 */
package app.qr;

import com.google.android.material.snackbar.Snackbar;
import com.dalmeto.cash.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SaveResultSnackbarLambda extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final ProfileQrFragment fragment;
    public SaveResultSnackbarLambda(ProfileQrFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
    @Override
    public Unit invoke(Boolean saved) {
        Snackbar.make(ProfileQrFragment.getBinding(this.fragment).rootLayout, saved ? R.string.saved : R.string.system_error, Snackbar.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
