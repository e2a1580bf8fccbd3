/*
 * Holds the views of a profile screen inside a coordinator layout with an app bar and toolbar: a
 * profile image, name, contact, address, status, balance and date texts, and several
 * ConstraintLayout groups. It has no lookup method. The caller passes all thirty-eight views in a
 * fixed order and the constructor keeps twenty-one of them, so each argument must match its
 * parameter position.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.dalmeto.cash.view.ProfileImageLayout;

public final class ProfileBinding {

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final MaterialTextView titleText;

    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references, so a
     * whole section can be shown or hidden in one call.
     */
    @NonNull
    public final Group groupHeader;

    @NonNull
    public final MaterialTextView subtitleText;

    /**
     * Filled from the balanceLabelText parameter, not from balanceText, which has its own field
     * below.
     */
    @NonNull
    public final TextView valueText;

    @NonNull
    public final MaterialTextView labelText;

    @NonNull
    public final Group groupDetails;

    @NonNull
    public final Group groupActions;

    @NonNull
    public final ProfileImageLayout profileImage;

    @NonNull
    public final MaterialTextView nameText;

    @NonNull
    public final Group groupFooter;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final MaterialTextView addressText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final MaterialTextView balanceText;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final Group groupBalance;

    /**
     * Filled from the dateLabelText parameter.
     */
    @NonNull
    public final MaterialTextView dateText;

    /**
     * Filled from the infoText parameter, the thirty-seventh argument.
     */
    @NonNull
    public final TextView countText;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Most fields take the argument of the same name. The separators, divider, bottom bar, app
     * bar, balance layout and tag, badge, header and bottom texts, inner coordinator and scroll
     * container are required arguments without fields.
     */
    public ProfileBinding(@NonNull CoordinatorLayout coordinatorLayout,
                          @NonNull AppBarLayout appBar,
                          @NonNull View topDivider,
                          @NonNull MaterialTextView titleText,
                          @NonNull Group groupHeader,
                          @NonNull TextView headerText,
                          @NonNull MaterialTextView subtitleText,
                          @NonNull TextView balanceLabelText,
                          @NonNull ConstraintLayout balanceLayout,
                          @NonNull View separatorTop1,
                          @NonNull View separatorTop2,
                          @NonNull View separatorBottom1,
                          @NonNull View separatorBottom2,
                          @NonNull View separatorLeft1,
                          @NonNull View separatorLeft2,
                          @NonNull View separatorLeft3,
                          @NonNull MaterialTextView labelText,
                          @NonNull Group groupDetails,
                          @NonNull MaterialTextView balanceTag,
                          @NonNull Group groupActions,
                          @NonNull ProfileImageLayout profileImage,
                          @NonNull MaterialTextView nameText,
                          @NonNull View bottomBar,
                          @NonNull Group groupFooter,
                          @NonNull TextView vipBadgeText,
                          @NonNull TextView emailText,
                          @NonNull TextView phoneText,
                          @NonNull MaterialTextView addressText,
                          @NonNull TextView statusText,
                          @NonNull TextView bottomText,
                          @NonNull MaterialTextView balanceText,
                          @NonNull FrameLayout contentFrame,
                          @NonNull CoordinatorLayout innerCoordinatorLayout,
                          @NonNull NestedScrollView scrollContainer,
                          @NonNull Group groupBalance,
                          @NonNull MaterialTextView dateLabelText,
                          @NonNull TextView infoText,
                          @NonNull MaterialToolbar toolbarView) {
        this.coordinatorLayout = coordinatorLayout;
        this.titleText = titleText;
        this.groupHeader = groupHeader;
        this.subtitleText = subtitleText;
        this.valueText = balanceLabelText;
        this.labelText = labelText;
        this.groupDetails = groupDetails;
        this.groupActions = groupActions;
        this.profileImage = profileImage;
        this.nameText = nameText;
        this.groupFooter = groupFooter;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.statusText = statusText;
        this.balanceText = balanceText;
        this.contentFrame = contentFrame;
        this.groupBalance = groupBalance;
        this.dateText = dateLabelText;
        this.countText = infoText;
        this.toolbar = toolbarView;
    }

}
