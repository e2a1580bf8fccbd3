package app.ui.createpost;

import android.view.View;

import com.dalmeto.cash.ui.market.create_step_3.AddPostImagesActivity;

public class ThirdImageClickListener implements View.OnClickListener {

    public final AddPostImagesActivity activity;

    public ThirdImageClickListener(AddPostImagesActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Index 3 must agree with the slot view passed here, because the index selects the
        // selectedImages entry.
        AddPostImagesActivity.showChangeImageMenu(
                activity,
                activity.photoView3,
                3
        );
    }
}
