/*
 * Stateless singleton result listener whose onResult ignores whatever confirmation type it
 * receives.
 */
package app.chat.conversation;

import app.alert.ConfirmAlertDialog.ConfirmType;
import app.alert.ConfirmAlertDialog.OnResultListener;

public final class NoOpListener implements OnResultListener {
    public static final NoOpListener INSTANCE = new NoOpListener();

    @Override
    public final void onResult(ConfirmType confirmType) {
    }
}
