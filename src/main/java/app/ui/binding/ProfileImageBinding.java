/*
 * Binds the three child views of a merge layout that has already been inflated into a host view.
 * There is no inflate method, so the host creates the views first and then calls bind on itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalmeto.cash.R;

/**
 * Typed views of the profile_image merge layout, bound to the ProfileImageLayout it is inflated
 * into.
 */
public final class ProfileImageBinding {
    /**
     * The host view itself rather than a layout root, since a merge layout has none. It is stored
     * without a cast, so any View type works.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView ProfileImageLayoutImage;

    @NonNull
    public final TextView ProfileImageLayoutInitials;

    @NonNull
    public final View viewForRemovedAccount;

    public ProfileImageBinding(@NonNull View rootView, @NonNull ImageView ProfileImageLayoutImage,
            @NonNull TextView ProfileImageLayoutInitials, @NonNull View viewForRemovedAccount) {
        this.rootView = rootView;
        this.ProfileImageLayoutImage = ProfileImageLayoutImage;
        this.ProfileImageLayoutInitials = ProfileImageLayoutInitials;
        this.viewForRemovedAccount = viewForRemovedAccount;
    }

    @NonNull
    public static ProfileImageBinding bind(@NonNull View rootView) {
        // id tracks the current lookup so the exception names the first missing view. The order
        // checked is image, initials, then viewForRemovedAccount.
        int id;
        missingId: {
            id = R.id.ProfileImageLayout_image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.ProfileImageLayout_initials;
            TextView initials = rootView.findViewById(id);
            if (initials == null) {
                break missingId;
            }

            id = R.id.viewForRemovedAccount;
            View viewForRemovedAccount = rootView.findViewById(id);
            if (viewForRemovedAccount == null) {
                break missingId;
            }

            return new ProfileImageBinding(rootView, image, initials, viewForRemovedAccount);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
