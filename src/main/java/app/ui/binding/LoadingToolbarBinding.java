/*
 * Keeps a toolbar screen's root, title text, progress bar and toolbar together so callers can show
 * loading state while content arrives.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class LoadingToolbarBinding {
    public final ConstraintLayout rootView;

    public final TextView textView;

    /**
     * ContentLoadingProgressBar's show and hide apply a short delay and a minimum display time, so
     * a fast load may never show the bar.
     */
    public final ContentLoadingProgressBar contentLoadingProgressBar;

    public final MaterialToolbar materialToolbar;

    public LoadingToolbarBinding(ConstraintLayout rootView,
            AppBarLayout appBarLayout, TextView textView,
            FrameLayout frameLayout,
            ContentLoadingProgressBar contentLoadingProgressBar,
            MaterialToolbar materialToolbar) {
        this.rootView = rootView;
        this.textView = textView;
        this.contentLoadingProgressBar = contentLoadingProgressBar;
        this.materialToolbar = materialToolbar;
    }

}
