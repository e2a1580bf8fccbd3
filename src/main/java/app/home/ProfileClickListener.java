/*
 * Opens MyProfileActivity from HomeActivity whenever the view it is attached to is clicked,
 * whichever view that is.
 */
package app.home;

import android.view.View;

import com.dalmeto.cash.ui.home.HomeActivity;
import com.dalmeto.cash.ui.my_profile.MyProfileActivity;

public final class ProfileClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new android.content.Intent(this.activity, MyProfileActivity.class));
    }

    public ProfileClickListener(HomeActivity activity) {
        this.activity = activity;
    }
}
