package app.ui.createpost;

import android.view.View;

import com.dalmeto.cash.ui.market.create_step_3.AddPostImagesActivity;

public class SecondSlotClickListener implements View.OnClickListener {

    public final AddPostImagesActivity activity;

    public SecondSlotClickListener(AddPostImagesActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Slot 2 must match the key and switch case used by the menu and delete handlers.
        AddPostImagesActivity.showPhotoSourceDialog(activity, 2);
    }
}
