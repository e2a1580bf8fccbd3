/*
 * Retrofit callback for fetching the privacy setting. Once a settings view is attached, it hides
 * progress and sets the online-status switch from the returned option name.
 */
package app.settings;

import com.dalmeto.cash.networking.model.response_privacy_policy.ResponsePrivacyPolicy;
import com.dalmeto.cash.ui.settings.SettingsActivity;

import retrofit2.Response;

public class PrivacyPolicyLoadCallback implements retrofit2.Callback<ResponsePrivacyPolicy> {

    public final SettingsPresenter presenter;

    public PrivacyPolicyLoadCallback(SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(retrofit2.Call<ResponsePrivacyPolicy> call,
                  Response<ResponsePrivacyPolicy> response) {
        // With no view attached, both methods return without touching the UI, and progress stays
        // visible.
        if (presenter.view == null) {
            return;
        }
        ((SettingsActivity) presenter.view).hideProgress();
        // Retrofit gives a null body for unsuccessful responses, so those only hide progress.
        if (response.body() != null) {
            String selectedOnlineOption = ((ResponsePrivacyPolicy) response.body()).getValue();
            if (selectedOnlineOption != null) {
                // The value has to match a constant's name exactly. The first PrivacyPolicyOption
                // constant checks the switch, NOBODY unchecks it, and any other string leaves it
                // unchanged.
                if (selectedOnlineOption.equals(SettingsPresenter.PrivacyPolicyOption.ALLZEPPA
                    .name())) {
                    ((SettingsActivity) presenter.view).onlineStatusSwitch.setChecked(true);
                }
                if (selectedOnlineOption.equals(SettingsPresenter.PrivacyPolicyOption.NOBODY
                    .name())) {
                    ((SettingsActivity) presenter.view).onlineStatusSwitch.setChecked(false);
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
