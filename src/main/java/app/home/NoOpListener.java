/*
 * Shared ConfirmAlertDialog result listener that ignores every result, used by the password-change
 * dialogs.
 */
package app.home;

import app.alert.ConfirmAlertDialog.ConfirmType;
import app.alert.ConfirmAlertDialog.OnResultListener;

public final class NoOpListener implements OnResultListener {
    public static final NoOpListener instance = new NoOpListener();

    @Override
    public final void onResult(ConfirmType type) {
    }
}
