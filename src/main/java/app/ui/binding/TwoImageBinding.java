/*
 * Pairs a constraint root with two image views.
 */
package app.ui.binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TwoImageBinding {
    public final ConstraintLayout rootView;

    public final ImageView imageView;

    public final ImageView imageView1;

    public TwoImageBinding(ConstraintLayout rootView, ImageView imageView,
            ImageView imageView2) {
        this.rootView = rootView;
        this.imageView = imageView;
        // imageView1 is filled from the imageView2 argument.
        this.imageView1 = imageView2;
    }

}
