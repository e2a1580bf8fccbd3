/*
 * Holds an image, a text and a divider view handed to its constructor, which stores every argument
 * except the root view; there is no lookup method.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ImageTextBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final View dividerView;

    public ImageTextBinding(@NonNull View rootView,
                            @NonNull ImageView imageView,
                            @NonNull TextView textView,
                            @NonNull View dividerView) {
        this.imageView = imageView;
        this.textView = textView;
        this.dividerView = dividerView;
    }

}
