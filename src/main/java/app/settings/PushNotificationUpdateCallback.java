/*
 * Retrofit callback for changing the push-notification setting. It hides progress and sets the
 * push switch to the flag in the server's reply.
 */
package app.settings;

import com.dalmeto.cash.networking.model.response_push_notification.ResponsePushNotificationEnabled;
import com.dalmeto.cash.ui.settings.SettingsActivity;

import retrofit2.Response;

public class PushNotificationUpdateCallback implements retrofit2.Callback<ResponsePushNotificationEnabled> {

    public final SettingsPresenter presenter;

    public PushNotificationUpdateCallback(SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(retrofit2.Call<ResponsePushNotificationEnabled> call,
                  Response<ResponsePushNotificationEnabled> response) {
        // With no view attached, nothing happens, including hiding progress.
        if (presenter.view == null) {
            return;
        }
        ((SettingsActivity) presenter.view).hideProgress();
        // A null body, as Retrofit gives for unsuccessful responses, leaves the switch as the user
        // set it.
        if (response.body() != null) {
            ((SettingsActivity) presenter.view).pushNotificationSwitch
                .setChecked(((ResponsePushNotificationEnabled) response.body()).isValue());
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
