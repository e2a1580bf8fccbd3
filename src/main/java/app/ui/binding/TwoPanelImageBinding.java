package app.ui.binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Keeps the root, the first constraint layout and the first two images. The constraintLayout1 and
 * imageView2 arguments are not stored.
 */
public final class TwoPanelImageBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout constraintLayout;

    public final ImageView imageView;

    public final ImageView imageView1;

    public TwoPanelImageBinding(ConstraintLayout rootView,
            ConstraintLayout constraintLayout, ImageView imageView,
            ImageView imageView1, ConstraintLayout constraintLayout1,
            ImageView imageView2) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.imageView1 = imageView1;
    }

}
