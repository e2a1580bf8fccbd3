// Stand-in for android-image-cropper (com.theartofdev.edmodo:android-image-cropper), not served here: only the option enums the app sets (the crop view itself is not used).
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.widget.FrameLayout;

public class CropImageView extends FrameLayout {
    public enum Guidelines { ON }

    public enum CropShape { RECTANGLE }

    public CropImageView(Context context) {
        super(context);
    }
}
