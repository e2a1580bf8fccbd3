/*
 * Bottom sheet that asks whether a new photo comes from the camera or the gallery. newInstance
 * stores the caller's callback in a static field before creating the sheet. The two row listeners
 * read that field, dismiss the sheet and pass the choice on.
 */
package app.ui.createpost;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalmeto.cash.R;

public class PhotoSourceDialog extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {


    /**
     * This field is static, so all instances share one callback. It holds the activity until
     * newInstance, or a host recreated with the sheet open, replaces it.
     */
    public static PhotoSourceDialog.PhotoSourceCallback callback;

    public static PhotoSourceDialog newInstance(PhotoSourceCallback callbacks) {

        // Assigned before construction so the listeners attached in onViewCreated find it; a
        // second call replaces the callback for every open sheet.
        callback = callbacks;

        return new PhotoSourceDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_item_list_dialog, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        TextView textCamera;
        textCamera = view.findViewById(R.id.group_bottom_camera);
        TextView textGallery;
        textGallery = view.findViewById(R.id.group_bottom_gallery);

        textCamera.setOnClickListener(new CameraDialogClickListener(this));
        textGallery.setOnClickListener(new GalleryDialogClickListener(this));
    }

    /**
     * Both methods receive the dismissed sheet.
     */
    public interface PhotoSourceCallback {
        void onGallery(com.google.android.material.bottomsheet.BottomSheetDialogFragment dialog);
        void onCamera(com.google.android.material.bottomsheet.BottomSheetDialogFragment dialog);
    }
}
