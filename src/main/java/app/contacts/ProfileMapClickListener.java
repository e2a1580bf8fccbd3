/*
 * Opens a map of the current profile user's locations when clicked. It slides a map fragment up
 * into the activity's map container and puts it on the back stack, so either back or the
 * fragment's close action removes it.
 */
package app.contacts;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.partners.PartnerMapFragment;
import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.contacts.ProfileActivity;
import com.dalmeto.cash.user.User;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileMapClickListener implements View.OnClickListener {
    public final void onClick(View view) {
        ProfileActivity profileActivity  = activity;
        User user = profileActivity.getViewModel().currentUser;
        // Without a loaded user the click does nothing.
        if (user != null) {
            List locations = user.getLocations();
            if (locations == null) {
                // A missing location list becomes an empty one, so the map fragment always gets a
                // non-null list.
                locations = EmptyList.INSTANCE;
            }
            BackPressedAction backPressedAction = new BackPressedAction(this.activity);
            Intrinsics.checkNotNullParameter(locations, "locations");
            Intrinsics.checkNotNullParameter(backPressedAction, "onClose");
            PartnerMapFragment partnerMapFragment = new PartnerMapFragment();
            partnerMapFragment.locations = locations;
            partnerMapFragment.onClose = backPressedAction;
            FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            // Sets the enter, exit, pop-enter and pop-exit animations, so the map slides in from
            // the bottom and slides back down when popped.
            transaction.setCustomAnimations(R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom, R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom);
            // add keeps the profile views underneath instead of replacing them.
            transaction.add(R.id.mapContainer, partnerMapFragment, "map");
            transaction.addToBackStack("map");
            transaction.commit();


        }
    }
    public final ProfileActivity activity;
    public ProfileMapClickListener(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }
}
