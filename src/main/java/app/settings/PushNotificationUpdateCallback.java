package app.settings;

import com.dalmeto.cash.networking.model.response_push_notification.ResponsePushNotificationEnabled;
import com.dalmeto.cash.ui.settings.SettingsActivity;

import m0.a0_2;

/**
 * Sets the push switch to the value the server returns after an update.
 */
public class PushNotificationUpdateCallback implements m0.f_2<ResponsePushNotificationEnabled> {

    public final SettingsPresenter presenter;

    public PushNotificationUpdateCallback(SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(m0.d<ResponsePushNotificationEnabled> call,
                  a0_2<ResponsePushNotificationEnabled> response) {
        // view is null once detached; returning here skips every view call.
        if (presenter.view == null) {
            return;
        }
        ((SettingsActivity) presenter.view).hideProgress();
        // Without b the progress still hides, and the switch keeps whatever the user set.
        if (response.b != null) {
            ((SettingsActivity) presenter.view).pushNotificationSwitch
                .setChecked(((ResponsePushNotificationEnabled) response.b).isValue());
        }
    }

    /**
     * Only hides the progress; the switch is not reverted.
     */
    @Override
    public void b(m0.d<ResponsePushNotificationEnabled> call, Throwable throwable) {
        if (presenter.view == null) {
            return;
        }
        ((SettingsActivity) presenter.view).hideProgress();
    }
}
