package app.settings;

import com.dalmeto.cash.networking.model.response_push_notification.ResponsePushNotificationEnabled;
import com.dalmeto.cash.ui.settings.SettingsActivity;

import m0.a0_2;

/**
 * Sets the push switch from the value the server reports.
 */
public class PushNotificationStatusCallback implements m0.f_2<ResponsePushNotificationEnabled> {

    public final SettingsPresenter presenter;

    public PushNotificationStatusCallback(SettingsPresenter presenter) {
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
        // Without b the progress still hides, but the switch keeps its current state.
        if (response.b != null) {
            boolean isEnabled = ((ResponsePushNotificationEnabled) response.b).isValue();
            ((SettingsActivity) presenter.view).pushNotificationSwitch.setChecked(isEnabled);
        }
    }

    /**
     * Only hides the progress; the switch is left as it was.
     */
    @Override
    public void b(m0.d<ResponsePushNotificationEnabled> call, Throwable throwable) {
        if (presenter.view == null) {
            return;
        }
        ((SettingsActivity) presenter.view).hideProgress();
    }
}
