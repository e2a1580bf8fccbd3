/*
 * Collects the six required children of a QR screen layout, plus its root, into final fields. bind
 * checks each child by id, in declaration order, and keeps them in locals. Only after all six are
 * non-null does it call the constructor, with the passed root cast to ConstraintLayout as
 * rootLayout. The first missing view ends the labelled block with id still naming it, and bind
 * throws a NullPointerException carrying that resource name, so a partly filled binding is never
 * returned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.dalmeto.cash.R;
import com.dalmeto.cash.view.ProfileImageLayout;

/**
 * Views of fragment_qr_show under the names QrShowFragment reads.
 */
public final class FragmentQrShowBinding {

    /**
     * Not looked up by id: this is the view passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ProfileImageLayout imageLayout;

    @NonNull
    public final ContentLoadingProgressBar loader;

    @NonNull
    public final ImageView qrImage;

    @NonNull
    public final AppCompatButton saveToPhotos;

    @NonNull
    public final AppCompatButton shareQrCode;

    @NonNull
    public final TextView userName;

    public FragmentQrShowBinding(@NonNull ConstraintLayout rootLayout,
                                 @NonNull ProfileImageLayout imageLayout,
                                 @NonNull ContentLoadingProgressBar loader,
                                 @NonNull ImageView qrImage,
                                 @NonNull AppCompatButton saveToPhotos,
                                 @NonNull AppCompatButton shareQrCode,
                                 @NonNull TextView userName) {
        this.rootLayout = rootLayout;
        this.imageLayout = imageLayout;
        this.loader = loader;
        this.qrImage = qrImage;
        this.saveToPhotos = saveToPhotos;
        this.shareQrCode = shareQrCode;
        this.userName = userName;
    }

    @NonNull
    public static FragmentQrShowBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so when a break leaves the block it names exactly
        // the view that was missing.
        int id;
        missingId: {
            id = R.id.imageLayout;
            ProfileImageLayout imageLayout = rootView.findViewById(id);
            if (imageLayout == null) {
                break missingId;
            }

            id = R.id.loader;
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
            AppCompatButton saveToPhotos = rootView.findViewById(id);
            if (saveToPhotos == null) {
                break missingId;
            }

            id = R.id.shareQrCode;
            AppCompatButton shareQrCode = rootView.findViewById(id);
            if (shareQrCode == null) {
                break missingId;
            }

            id = R.id.userName;
            TextView userName = rootView.findViewById(id);
            if (userName == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast assumes the layout root is a
            // ConstraintLayout and fails with a ClassCastException otherwise.
            return new FragmentQrShowBinding((ConstraintLayout) rootView, imageLayout, loader,
                    qrImage, saveToPhotos, shareQrCode, userName);
        }
        // Only a break reaches here. getResourceName converts the numeric id into its resource
        // name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
