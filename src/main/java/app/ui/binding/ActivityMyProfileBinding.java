/*
 * Keeps the views of the own-profile layout in final fields. bind finds the nine required children
 * by id, one after another, and builds the binding only after all of them are non-null. The passed
 * root, cast to ConstraintLayout, becomes rootLayout. If a lookup returns null, control breaks out
 * of the labelled block with id still set to the failing id, and bind throws a
 * NullPointerException naming that resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalmeto.cash.R;
import com.dalmeto.cash.view.ProfileImageLayout;

/**
 * Holds the own-profile screen: picture, name, nickname, the leaflet, QR, edit and account
 * buttons, and the progress overlay.
 */
public final class ActivityMyProfileBinding {

    /**
     * Not found by id: it is the root passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ProfileImageLayout profileImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView nicknameText;

    /**
     * This field and the three buttons and progress after it are typed as plain View, so the
     * layout may use any view type for them.
     */
    @NonNull
    public final View leafletButton;

    @NonNull
    public final View qrButton;

    @NonNull
    public final View editButton;

    @NonNull
    public final View accountsButton;

    @NonNull
    public final View progress;

    public ActivityMyProfileBinding(@NonNull ConstraintLayout rootLayout, @NonNull Toolbar toolbar,
                                    @NonNull ProfileImageLayout profileImage, @NonNull TextView nameText,
                                    @NonNull TextView nicknameText, @NonNull View leafletButton,
                                    @NonNull View qrButton, @NonNull View editButton,
                                    @NonNull View accountsButton, @NonNull View progress) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.profileImage = profileImage;
        this.nameText = nameText;
        this.nicknameText = nicknameText;
        this.leafletButton = leafletButton;
        this.qrButton = qrButton;
        this.editButton = editButton;
        this.accountsButton = accountsButton;
        this.progress = progress;
    }

    @NonNull
    public static ActivityMyProfileBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it identifies the first view that was
        // missing.
        int id;
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.profileImage;
            ProfileImageLayout profileImage = rootView.findViewById(id);
            if (profileImage == null) {
                break missingId;
            }
            id = R.id.nameText;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.nicknameText;
            TextView nicknameText = rootView.findViewById(id);
            if (nicknameText == null) {
                break missingId;
            }
            id = R.id.leafletButton;
            View leafletButton = rootView.findViewById(id);
            if (leafletButton == null) {
                break missingId;
            }
            id = R.id.qrButton;
            View qrButton = rootView.findViewById(id);
            if (qrButton == null) {
                break missingId;
            }
            id = R.id.editButton;
            View editButton = rootView.findViewById(id);
            if (editButton == null) {
                break missingId;
            }
            id = R.id.accountsButton;
            View accountsButton = rootView.findViewById(id);
            if (accountsButton == null) {
                break missingId;
            }
            id = R.id.progress;
            View progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }
            // Reached only when all nine lookups succeeded. A root that is not a ConstraintLayout
            // fails here with a ClassCastException.
            return new ActivityMyProfileBinding((ConstraintLayout) rootView, toolbar, profileImage,
                    nameText, nicknameText, leafletButton, qrButton, editButton, accountsButton, progress);
        }
        // Only a break leads here. getResourceName gives the full resource name of the missing id
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
