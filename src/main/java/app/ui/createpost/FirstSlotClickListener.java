/*
 * When the first empty slot is tapped, asks AddPostImagesActivity.showPhotoSourceDialog to pick a
 * photo source for slot 1.
 */
package app.ui.createpost;

import android.view.View;

import com.dalmeto.cash.ui.market.create_step_3.AddPostImagesActivity;

public class FirstSlotClickListener implements View.OnClickListener {

    public final AddPostImagesActivity activity;

    public FirstSlotClickListener(AddPostImagesActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AddPostImagesActivity.showPhotoSourceDialog(activity, 1);
    }
}
