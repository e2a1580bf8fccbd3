/*
 * Binds a loading overlay made of a frame with a progress bar inside. bind checks the bar exists,
 * then wraps the frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.dalmeto.cash.R;

public final class ProgressOverlayBinding {
    public final FrameLayout rootView;

    public final FrameLayout root;

    public final FrameLayout frame;

    public ProgressOverlayBinding(FrameLayout rootView,
            ProgressBar progressBar) {
        // rootView, root and frame all hold the same FrameLayout, so showing or hiding any of them
        // toggles the whole overlay.
        this.rootView = rootView;
        this.root = rootView;
        this.frame = rootView;
    }

    // Binds an inflated overlay; throws if the progress bar is missing.
    public static ProgressOverlayBinding bind(View rootView) {
        // The progress bar is looked up only to confirm the layout is complete. The binding keeps
        // the frame, not the bar.
        int id = R.id.signInProgress;
        ProgressBar signInProgress = (ProgressBar) rootView.findViewById(id);
        if (signInProgress == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        // The cast runs after the lookup, so a non-FrameLayout root with the bar present throws
        // ClassCastException.
        return new ProgressOverlayBinding((FrameLayout) rootView, signInProgress);
    }

}
