/*
 * Binds a screen that shows a QR code image for a user, with the user's name, profile image, a
 * loading indicator and buttons to save or share the code. bind checks eight child ids in a fixed
 * order and throws a NullPointerException naming the first one missing. Otherwise it passes all of
 * them, with the root, to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.dalmeto.cash.R;
import com.dalmeto.cash.view.ProfileImageLayout;

public final class QrShareBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ProfileImageLayout profileImage;

    @NonNull
    public final ContentLoadingProgressBar loader;

    @NonNull
    public final ImageView qrImage;

    @NonNull
    public final AppCompatButton saveButton;

    @NonNull
    public final AppCompatButton shareButton;

    @NonNull
    public final TextView userNameText;

    /**
     * Keeps seven views: iconImage is stored as profileImage and shareButtonView as shareButton,
     * while the card view and divider are taken as arguments with no fields.
     */
    public QrShareBinding(@NonNull ConstraintLayout rootLayout,
                          @NonNull CardView cardView,
                          @NonNull View divider,
                          @NonNull ProfileImageLayout iconImage,
                          @NonNull ContentLoadingProgressBar loader,
                          @NonNull ImageView qrImage,
                          @NonNull AppCompatButton saveButton,
                          @NonNull AppCompatButton shareButtonView,
                          @NonNull TextView userNameText) {
        this.rootLayout = rootLayout;
        this.profileImage = iconImage;
        this.loader = loader;
        this.qrImage = qrImage;
        this.saveButton = saveButton;
        this.shareButton = shareButtonView;
        this.userNameText = userNameText;
    }

    @NonNull
    public static QrShareBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, so a missing view can be reported by name.
        int id;
        missingId: {
            // Checked first, so a layout missing both the card and any later view reports the card
            // id.
            id = R.id.card_view;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            // The id imageLayout holds the profile image view, so the id name, the local iconImage
            // and the field profileImage all refer to one view.
            id = R.id.imageLayout;
            ProfileImageLayout iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.loader;
            // findViewById is generic, so a view of another class under this id throws a
            // ClassCastException at the assignment instead of reaching the null check.
            ContentLoadingProgressBar loader = rootView.findViewById(id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.qrImage;
            ImageView qrImage = rootView.findViewById(id);
            if (qrImage == null) {
                break missingId;
            }

            id = R.id.saveToPhotos;
            AppCompatButton saveButton = rootView.findViewById(id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.shareQrCode;
            AppCompatButton shareButton = rootView.findViewById(id);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.userName;
            TextView userNameText = rootView.findViewById(id);
            if (userNameText == null) {
                break missingId;
            }

            return new QrShareBinding((ConstraintLayout) rootView, cardView, divider, iconImage,
                    loader, qrImage, saveButton, shareButton, userNameText);
        }
        // Reached only through a break; id names the view that findViewById could not find.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
