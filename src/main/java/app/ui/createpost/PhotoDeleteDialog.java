/*
 * Bottom sheet for changing an existing photo: it inflates its layout and wires the camera,
 * gallery and delete rows to listeners that reach the images screen through the static callback
 * field.
 */
package app.ui.createpost;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalmeto.cash.R;

public class PhotoDeleteDialog extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    /**
     * Shared by all instances; it must hold a DeleteCallback before a row is tapped, since the
     * listeners cast it.
     */
    public static PhotoDeleteCallback callback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_item_list_whith_delete_dialog, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        TextView cameraText;
        cameraText = view.findViewById(R.id.group_bottom_camera);

        TextView galleryText;
        galleryText = view.findViewById(R.id.group_bottom_gallery);

        TextView deleteText;
        deleteText = view.findViewById(R.id.group_bottom_delete);
        // Hidden, so only camera and gallery show, though its listener is still attached below.
        deleteText.setVisibility(View.GONE);

        cameraText.setOnClickListener(new CameraPermissionClickListener(this));
        galleryText.setOnClickListener(new GalleryPermissionClickListener(this));
        deleteText.setOnClickListener(new DeletePhotoClickListener(this));
    }

    public interface PhotoDeleteCallback {
    }
}
