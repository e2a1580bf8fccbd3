/*
 * Inflates and binds an editable image item with a content area, an image and a delete button.
 * inflate creates the view and passes it to bind, which checks each view by id and throws if one
 * is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalmeto.cash.R;

public final class TwoPanelImageBinding {
    public final ConstraintLayout root;

    public final ConstraintLayout content;

    public final ImageView image;

    public final ImageView deleteButton;

    public TwoPanelImageBinding(ConstraintLayout rootView,
            ConstraintLayout constraintLayout, ImageView imageView,
            ImageView imageView1, ConstraintLayout constraintLayout1,
            ImageView imageView2) {
        this.root = rootView;
        this.content = constraintLayout;
        this.image = imageView;
        // deleteButton comes from the imageView1 argument.
        this.deleteButton = imageView1;
    }

    public static TwoPanelImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with the parent but attachToRoot false gives the root its layout params
        // without adding it. The manual addView below does the attaching. If attachToParent is
        // true and parent is null, addView throws.
        View root = inflater.inflate(R.layout.item_post_image_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TwoPanelImageBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of the labelled block with id set to that view's id. A
        // successful bind returns inside the block, so the code after it runs only on failure.
        missingId: {
            id = R.id.content;
            ConstraintLayout content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.deleteButton;
            ImageView deleteButton = rootView.findViewById(id);
            if (deleteButton == null) {
                break missingId;
            }

            // The last two arguments are null. The root is cast to ConstraintLayout, which throws
            // ClassCastException for other root types.
            return new TwoPanelImageBinding((ConstraintLayout) rootView, content, image,
                    deleteButton, null, null);
        }
        // getResourceName turns the failing id into its package:type/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
