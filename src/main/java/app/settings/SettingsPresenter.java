/*
 * Holds the API service and the attached view that the settings callbacks read. Every callback
 * skips all UI work while view is null.
 */
package app.settings;

import app.network2.ApiService;

public class SettingsPresenter {

    public SettingsView view;

    public final ApiService api;

    public SettingsPresenter(ApiService apiService) {
        this.api = apiService;
    }

    public interface SettingsView {

        void hideProgress();

        void showProgress();
    }

    public enum PrivacyPolicyOption {
        ALLZEPPA,
        NOBODY
    }
}
