/*
 * Contract the editor base casts its Hilt component to so that it can inject the activity.
 */
package app.ui.profile;

import com.dalmeto.cash.ui.my_profile.EditMyProfileActivity;

public interface EditProfileInjector {
    void inject(EditMyProfileActivity editMyProfileActivity);
}
