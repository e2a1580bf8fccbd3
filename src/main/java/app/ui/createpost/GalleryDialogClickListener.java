package app.ui.createpost;

import android.view.View;

public final class GalleryDialogClickListener implements View.OnClickListener {
    public final PhotoSourceDialog dialog;

    public GalleryDialogClickListener(PhotoSourceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        com.google.android.material.bottomsheet.BottomSheetDialogFragment dialog = this.dialog;
        // The gallery choice goes to the static callback last set through
        // PhotoSourceDialog.newInstance, or by a host recreated with this sheet open.
        PhotoSourceDialog.PhotoSourceCallback callback = PhotoSourceDialog.callback;
        dialog.dismiss();
        callback.onGallery(dialog);
    }
}
