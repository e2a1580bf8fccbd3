/*
 * Retrofit callback for saving the privacy setting. After the call, it hides progress and sets the
 * online-status switch to the option the server returns.
 */
package app.settings;

import com.dalmeto.cash.networking.model.response_privacy_policy.ResponsePrivacyPolicy;
import com.dalmeto.cash.ui.settings.SettingsActivity;

import retrofit2.Response;

public class PrivacyPolicySaveCallback implements retrofit2.Callback<ResponsePrivacyPolicy> {

    public final SettingsPresenter presenter;

    public PrivacyPolicySaveCallback(SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(retrofit2.Call<ResponsePrivacyPolicy> call,
                  Response<ResponsePrivacyPolicy> response) {
        // When no view is attached, neither method does anything.
        if (presenter.view == null) {
            return;
        }
        ((SettingsActivity) presenter.view).hideProgress();
        // Retrofit gives a null body for unsuccessful responses, so a rejected save only hides
        // progress and leaves the switch as it is.
        if (response.body() != null) {
            String selectedOnlineOption = ((ResponsePrivacyPolicy) response.body()).getValue();
            if (selectedOnlineOption != null) {
                // Uses the same mapping as the load callback, tested in the other order: NOBODY
                // unchecks, the other constant checks, and an unknown name changes nothing.
                if (selectedOnlineOption.equals(SettingsPresenter.PrivacyPolicyOption.NOBODY
                    .name())) {
                    ((SettingsActivity) presenter.view).onlineStatusSwitch.setChecked(false);
                } else if (selectedOnlineOption.equals(SettingsPresenter.PrivacyPolicyOption.ALLZEPPA
                    .name())) {
                    ((SettingsActivity) presenter.view).onlineStatusSwitch.setChecked(true);
                }
            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call<ResponsePrivacyPolicy> call, Throwable throwable) {
        if (presenter.view == null) {
            return;
        }
        ((SettingsActivity) presenter.view).hideProgress();
    }
}
