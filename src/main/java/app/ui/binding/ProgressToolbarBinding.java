/*
 * Keeps a toolbar screen's root, loading bar and toolbar so callers can show progress under the
 * toolbar.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ProgressToolbarBinding {
    public final ConstraintLayout rootView;

    public final ContentLoadingProgressBar contentLoadingProgressBar;

    public final MaterialToolbar materialToolbar;

    public ProgressToolbarBinding(ConstraintLayout rootView,
            AppBarLayout appBarLayout, FrameLayout frameLayout,
            ContentLoadingProgressBar contentLoadingProgressBar,
            MaterialToolbar materialToolbar) {
        this.rootView = rootView;
        // contentLoadingProgressBar delays showing and holds a minimum display time on hide, so
        // brief loads may not flash the bar.
        this.contentLoadingProgressBar = contentLoadingProgressBar;
        this.materialToolbar = materialToolbar;
    }

}
