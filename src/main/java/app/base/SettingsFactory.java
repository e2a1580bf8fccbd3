/*
 * Stores the ActivityCImpl provider for UserProfileViewModel.ProfileEvents and declares no methods
 * besides the constructor.
 */
package app.base;

import app.contacts.UserProfileViewModel;

public class SettingsFactory implements UserProfileViewModel.ProfileEvents {
    public final AppComponent.ActivityRetainedCImpl.ActivityCImpl provider;

    public SettingsFactory(AppComponent.ActivityRetainedCImpl.ActivityCImpl provider) {
        this.provider = provider;
    }

}
