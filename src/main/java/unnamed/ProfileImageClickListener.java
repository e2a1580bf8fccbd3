/*
 * Handles two clicks on the profile screen using the user profile's info block. Kind 0 opens the
 * leaflet path through the app utilities' URL opener. Kind 1 shows the profile picture in a
 * full-screen image activity, but only when a picture URL is present.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalmeto.cash.ui.my_profile.MyProfileActivity;
import com.dalmeto.cash.ui.profile_flow.FullScreenImageActivity;

import app.profile.UserProfile;
import app.ui.profile2.AppUtils;

public final class ProfileImageClickListener implements View.OnClickListener {
    public final int kind;
    public final Object host;
    public final Object owner;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                AppUtils appUtils = AppUtils.getInstance();
                // A missing info block yields a null path, which is passed to openUrl unchanged.
                appUtils.openUrl((MyProfileActivity) host, ((UserProfile) owner).info != null ? ((UserProfile) owner).info.leafletPath : null);
                break;
            }
            case 1: {
                Activity activity = (MyProfileActivity) host;
                String imageUrl = ((UserProfile) owner).info != null ? ((UserProfile) owner).info.profilePicture : null;
                // Null is turned into an empty string so that the single length check below covers
                // both a missing info block and a missing picture; in either case nothing opens.
                if (imageUrl == null) {
                    imageUrl = "";
                }
                if (imageUrl.length() != 0) {
                    Intent intent = new Intent(activity, FullScreenImageActivity.class);
                    // The URL is sent under the key EXTRA_IMAGE_URL, so the receiving activity
                    // must read the same key.
                    intent.putExtra("EXTRA_IMAGE_URL", imageUrl);
                    activity.startActivity(intent);
                }
                break;
            }
            default:
                throw null;
        }
    }

    public ProfileImageClickListener(int kind, Object host, Object owner) {
        this.kind = kind;
        this.host = host;
        this.owner = owner;
    }
}
