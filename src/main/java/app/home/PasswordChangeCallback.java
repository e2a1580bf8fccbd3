package app.home;

import android.content.Context;

import app.alert.ConfirmAlertDialog;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.home.HomeViewModel;

import i0.n0_2;

import m0.a0_2;

public final class PasswordChangeCallback implements m0.f_2<n0_2> {
    public final HomeViewModel viewModel;
    public final Context context;

    public PasswordChangeCallback(HomeViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public void a(m0.d<n0_2> call, a0_2<n0_2> response) {
        // The dialog is built only when N returns true; otherwise nothing is shown.
        if (f.c.b.a.a.N(call, "call", response, "response")) {
            Context context = this.context;
            String msg = context.getString(R.string.password_successfully_changed);
            f0.s.b.k.e(msg, "context.getString(R.stri…ord_successfully_changed)");
            ConfirmAlertDialog dialog = new ConfirmAlertDialog(context);
            dialog.message = msg;
            // With cancelable off and NoOpListener attached, no follow-up action runs here
            // whatever result the dialog gives.
            dialog.cancelable = false;
            dialog.positiveButtonText = context.getString(R.string.ok);
            dialog.listener = NoOpListener.instance;
            f.c.b.a.a.D(dialog);
        }
    }

    @Override
    public void b(m0.d<n0_2> call, Throwable t) {
        f0.s.b.k.f(call, "call");
        f0.s.b.k.f(t, "t");
    }
}
