/*
 * Contract the activity component implements to inject a ProfilePicActivity's fields.
 */
package app.profile_pic.di;

import com.dalmeto.cash.ui.profile_flow.ProfilePicActivity;

public interface ProfilePicInjector {

    void inject(ProfilePicActivity activity);

}
