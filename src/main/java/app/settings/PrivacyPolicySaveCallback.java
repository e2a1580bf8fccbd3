package app.settings;

import com.dalmeto.cash.networking.model.response_privacy_policy.ResponsePrivacyPolicy;
import com.dalmeto.cash.ui.settings.SettingsActivity;

import m0.a0_2;

/**
 * Sets the online-status switch from the option the server returns after saving.
 */
public class PrivacyPolicySaveCallback implements m0.f_2<ResponsePrivacyPolicy> {

    public final SettingsPresenter presenter;

    public PrivacyPolicySaveCallback(SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(m0.d<ResponsePrivacyPolicy> call,
                  a0_2<ResponsePrivacyPolicy> response) {
        // view is null once detached; returning here skips every view call.
        if (presenter.view == null) {
            return;
        }
        ((SettingsActivity) presenter.view).hideProgress();
        if (response.b != null) {
            String selectedOnlineOption = ((ResponsePrivacyPolicy) response.b).getValue();
            if (selectedOnlineOption != null) {
                // Exact, case-sensitive enum names only; null or any other value leaves the switch
                // as the user set it.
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
    public void b(m0.d<ResponsePrivacyPolicy> call, Throwable throwable) {
        if (presenter.view == null) {
            return;
        }
        ((SettingsActivity) presenter.view).hideProgress();
    }
}
