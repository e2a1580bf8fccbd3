/*
 * Declares one callback that receives the MyProfileActivity to act on.
 */
package app.ui.profile;

import com.dalmeto.cash.ui.my_profile.MyProfileActivity;

public interface ProfileActions {
    void onProfileAction(MyProfileActivity activity);
}
