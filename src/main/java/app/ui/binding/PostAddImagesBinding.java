/*
 * Gives typed access to the image-adding screen's views. inflate builds the layout and hands its
 * root to bind. bind looks up each required child by id and fails fast, naming the first missing
 * id. Callers hold the binding and use getRoot for the layout's root view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalmeto.cash.R;

/**
 * Typed views of fragment_post_add_images: the image slot container, the save button and the
 * saving overlay (dimmed background and progress bar).
 */
public final class PostAddImagesBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final Button savePostButton;

    @NonNull
    public final View background;

    @NonNull
    public final ProgressBar progressBar;

    private PostAddImagesBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout container, @NonNull Button savePostButton,
            @NonNull View background, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.container = container;
        this.savePostButton = savePostButton;
        this.background = background;
        this.progressBar = progressBar;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PostAddImagesBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root rather than the
        // parent, and bind needs that root. The parent is still passed so the root gets the
        // parent's layout params.
        View root = inflater.inflate(R.layout.fragment_post_add_images, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PostAddImagesBinding bind(@NonNull View rootView) {
        // id always holds the id of the latest lookup, so after a break it names the view that was
        // missing.
        int id;
        missingId: {
            id = R.id.container;
            LinearLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.savePostButton;
            Button savePostButton = rootView.findViewById(id);
            if (savePostButton == null) {
                break missingId;
            }

            id = R.id.background;
            View background = rootView.findViewById(id);
            if (background == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            // rootView must be the layout's root ConstraintLayout, or this cast throws
            // ClassCastException.
            return new PostAddImagesBinding((ConstraintLayout) rootView, container, savePostButton,
                    background, progressBar);
        }
        // For example, a layout without savePostButton passes the first check, breaks at the
        // second, and the message ends with that view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
