/*
 * Main-thread follow-up when login returns a single account pending removal. It hides progress and
 * shows a confirm dialog, which cannot be cancelled, with the removal date in its message. The
 * dialog's result goes to ConfirmDialogListener; on confirm, that listener leaves login for the
 * phone number screen.
 */
package app.login.auth;

import android.text.method.LinkMovementMethod;

import app.alert.ConfirmAlertDialog;
import app.ui.profile2.DateFormatUtils;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.authentification.login.ResponseLogin;
import com.dalmeto.cash.ui.login.LoginActivity;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class RemovedAccountRunnable implements Runnable {
    public final LoginPresenter presenter;
    public final List accounts;

    public RemovedAccountRunnable(LoginPresenter presenter, List list) {
        this.presenter = presenter;
        this.accounts = list;
    }

    @Override
    public final void run() {
        LoginPresenter presenter = this.presenter;
        List accounts = this.accounts;
        ((LoginActivity) presenter.view).hideProgress();
        LoginPresenter.LoginView view = presenter.view;
        // Only the first account is read, because the login task posts this only for a one-element
        // list.
        Date removalDate = ((ResponseLogin) accounts.get(0)).removalDate;
        LoginActivity activity = (LoginActivity) view;
        Objects.requireNonNull(activity);
        // The removal date is formatted with the pattern dd.MM.yyyy HH:mm, day first with a
        // 24-hour clock, and then inserted into the message resource.
        String message = activity.getString(R.string.removed_account_alert_message,
                DateFormatUtils.convertMilliSecondsToString(removalDate.getTime(), "dd.MM.yyyy HH:mm"));
        ConfirmAlertDialog.Builder builder = new ConfirmAlertDialog.Builder(activity);
        builder.positiveText = activity.getString(R.string.logout);
        builder.message = message;
        builder.listener = new ConfirmDialogListener(activity);
        // Because it is not cancelable, a back press or an outside tap cannot dismiss the dialog.
        builder.cancelable = false;
        ConfirmAlertDialog dialog = new ConfirmAlertDialog(builder);
        // Makes links inside the message clickable
        dialog.messageView.setMovementMethod(LinkMovementMethod.getInstance());
        dialog.show();
    }
}
