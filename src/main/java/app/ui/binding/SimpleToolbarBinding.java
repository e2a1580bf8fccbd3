/*
 * Keeps a coordinator root and its toolbar for a simple toolbar screen.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class SimpleToolbarBinding {
    public final CoordinatorLayout rootView;

    public final MaterialToolbar materialToolbar;

    public SimpleToolbarBinding(CoordinatorLayout rootView,
            AppBarLayout appBarLayout,
            ConstraintLayout constraintLayout, ImageView imageView,
            TextView textView, MaterialToolbar materialToolbar) {
        this.rootView = rootView;
        // The toolbar is the last argument; callers commonly use it to set the title or navigation
        // click.
        this.materialToolbar = materialToolbar;
    }

}
