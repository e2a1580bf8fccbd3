/*
 * Holds a profile header's root, image and name text, each also available under a second field
 * name.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmeto.cash.view.ProfileImageLayout;

public final class ProfileHeaderBinding {
    public final LinearLayout rootView;

    public final ProfileImageLayout profileImageLayout;

    public final TextView textView;

    public final LinearLayout linearLayout;

    public final ProfileImageLayout profileImage;

    public final TextView nameText;

    public ProfileHeaderBinding(LinearLayout rootView,
            LinearLayout linearLayout, ProfileImageLayout profileImageLayout,
            TextView textView) {
        this.rootView = rootView;
        this.profileImageLayout = profileImageLayout;
        this.textView = textView;
        // linearLayout is set from rootView, not from the linearLayout argument, so it always
        // equals the root.
        this.linearLayout = rootView;
        // profileImage and nameText refer to the same objects as profileImageLayout and textView.
        this.profileImage = profileImageLayout;
        this.nameText = textView;
    }

}
