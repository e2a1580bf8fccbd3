/*
 * Click listener that makes a tapped view act like the back button on ProfilePicActivity by
 * calling its onBackPressed.
 */
package app.profile_pic.di;

import android.view.View;

import com.dalmeto.cash.ui.profile_flow.ProfilePicActivity;

public final class ProfilePicBackClickListener implements View.OnClickListener {

    public final ProfilePicActivity activity;

    public ProfilePicBackClickListener(ProfilePicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }

}
