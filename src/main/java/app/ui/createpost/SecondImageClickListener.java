package app.ui.createpost;

import android.view.View;

import com.dalmeto.cash.ui.market.create_step_3.AddPostImagesActivity;

public class SecondImageClickListener implements View.OnClickListener {

    public final AddPostImagesActivity activity;

    public SecondImageClickListener(AddPostImagesActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Index 2 must agree with the slot view passed here, because the index selects the
        // selectedImages entry.
        AddPostImagesActivity.showChangeImageMenu(
                activity,
                activity.photoView2,
                2
        );
    }
}
