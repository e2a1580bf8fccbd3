/*
 * Holds a profile details panel: contact texts, two label texts, a label group, the profile image
 * and the layout that contains them. Most fields exist under two names, so older and newer callers
 * reach the same view objects.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.dalmeto.cash.view.ProfileImageLayout;

public final class ProfileDetailsBinding {
    public final LinearLayout rootView;

    public final LinearLayout linearLayout;

    public final TextView textView;

    public final TextView textView2;

    public final TextView textView3;

    public final Group group;

    public final ProfileImageLayout imageView;

    public final TextView textView4;

    public final TextView textView5;

    public final LinearLayout infoLayout;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fourthText;

    public final TextView fifthText;

    public final ProfileImageLayout profileImage;

    /**
     * Parameters are ordered phoneText, emailText, addressText, labelsGroup, bioText, imageView,
     * bioLabel, addressLabel. TextView arguments are many, so a positional swap silently changes
     * which text a field shows.
     */
    public ProfileDetailsBinding(LinearLayout rootView,
            LinearLayout linearLayout, View view,
            TextView phoneText, TextView emailText,
            TextView addressText, Group labelsGroup, TextView bioText,
            ProfileImageLayout imageView, TextView bioLabel,
            TextView addressLabel) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.textView = phoneText;
        this.textView2 = emailText;
        this.textView3 = addressText;
        this.group = labelsGroup;
        this.imageView = imageView;
        // textView4 and textView5 come from bioLabel and addressLabel, not from bioText.
        this.textView4 = bioLabel;
        this.textView5 = addressLabel;
        // From here on, every field is a second name for an object set above: infoLayout is
        // linearLayout, firstText through fifthText match textView through textView5, and
        // profileImage is imageView.
        this.infoLayout = linearLayout;
        this.firstText = phoneText;
        this.secondText = emailText;
        this.thirdText = addressText;
        this.fourthText = bioLabel;
        this.fifthText = addressLabel;
        this.profileImage = imageView;
    }

}
