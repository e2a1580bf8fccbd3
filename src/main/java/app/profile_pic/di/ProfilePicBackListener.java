/*
 * Forwards any click on its view to ProfilePicActivity.onBackPressed, so the tap follows the
 * screen's normal back handling.
 */
package app.profile_pic.di;

import android.view.View;

import com.dalmeto.cash.ui.profile_flow.ProfilePicActivity;

public final class ProfilePicBackListener implements View.OnClickListener {

    public final ProfilePicActivity activity;

    public ProfilePicBackListener(ProfilePicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }

}
