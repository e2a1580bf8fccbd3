/*
 * Holds the views of a profile screen: the coordinator root, toolbar, profile image layout, two
 * cards, subtitle, label, image and button. No lookup happens here; the constructor stores
 * whatever views it is given. The app bar, header layout and header image are accepted but not
 * stored, so the holder gives no access to them.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dalmeto.cash.view.ProfileImageLayout;

public final class ProfileBinding2 {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final ProfileImageLayout imageLayout;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final ImageView image;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final MaterialCardView contentCard;

    @NonNull
    public final TextView label;

    /**
     * Arguments are positional and several share a type: two ImageViews, two MaterialCardViews and
     * two TextViews. Swapping two of the same type still compiles but fills the wrong fields, so
     * card must come before contentCard and subtitle before label.
     */
    public ProfileBinding2(@NonNull CoordinatorLayout root,
                           @NonNull AppBarLayout appBar,
                           @NonNull ConstraintLayout header,
                           @NonNull ImageView headerImage,
                           @NonNull ProfileImageLayout imageLayout,
                           @NonNull MaterialCardView card,
                           @NonNull TextView subtitle,
                           @NonNull ImageView image,
                           @NonNull MaterialToolbar toolbar,
                           @NonNull MaterialButton button,
                           @NonNull MaterialCardView contentCard,
                           @NonNull TextView label) {
        this.root = root;
        this.imageLayout = imageLayout;
        this.card = card;
        this.subtitle = subtitle;
        this.image = image;
        this.toolbar = toolbar;
        this.button = button;
        this.contentCard = contentCard;
        this.label = label;
    }
}
