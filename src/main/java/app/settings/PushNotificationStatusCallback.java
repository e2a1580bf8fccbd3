/*
 * Retrofit callback for reading the push-notification setting. With a view attached, it hides
 * progress and, when there is a body, sets the push switch to the returned flag.
 */
package app.settings;

import com.dalmeto.cash.networking.model.response_push_notification.ResponsePushNotificationEnabled;
import com.dalmeto.cash.ui.settings.SettingsActivity;

import retrofit2.Response;

public class PushNotificationStatusCallback implements retrofit2.Callback<ResponsePushNotificationEnabled> {

    public final SettingsPresenter presenter;

    public PushNotificationStatusCallback(SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(retrofit2.Call<ResponsePushNotificationEnabled> call,
                  Response<ResponsePushNotificationEnabled> response) {
        // Both methods return early when no view is attached, leaving progress on screen.
        if (presenter.view == null) {
            return;
        }
        ((SettingsActivity) presenter.view).hideProgress();
        // An unsuccessful response has a null body in Retrofit, so the switch stays as it was.
        if (response.body() != null) {
            boolean isEnabled = ((ResponsePushNotificationEnabled) response.body()).isValue();
            ((SettingsActivity) presenter.view).pushNotificationSwitch.setChecked(isEnabled);
        }
    }

    @Override
    public void onFailure(retrofit2.Call<ResponsePushNotificationEnabled> call, Throwable throwable) {
        if (presenter.view == null) {
            return;
        }
        ((SettingsActivity) presenter.view).hideProgress();
    }
}
