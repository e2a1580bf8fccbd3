/*
 * Click listener that forwards every click on the view it is attached to straight to the profile
 * editor's handleClick, whichever view was clicked.
 */
package app.ui.profile;

import android.view.View;

import com.dalmeto.cash.ui.my_profile.EditMyProfileActivity;

public final class EditProfileClickListener implements View.OnClickListener {
    public final EditMyProfileActivity activity;

    public EditProfileClickListener(EditMyProfileActivity editMyProfileActivity) {
        this.activity = editMyProfileActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.handleClick();
    }
}
