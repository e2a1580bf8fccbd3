/*
 * Wraps an included header layout. bind finds its single header TextView by id and keeps it
 * together with the root, cast to FrameLayout. When the text view is absent, bind throws a
 * NullPointerException naming the resource.
 */
package app.core.shared.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalmeto.cash.R;

/**
 * Holds layout_title_header: a frame with one header text.
 */
public final class LayoutTitleHeaderBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView header;

    public LayoutTitleHeaderBinding(@NonNull FrameLayout rootView, @NonNull TextView header) {
        this.rootView = rootView;
        this.header = header;
    }

    @NonNull
    public static LayoutTitleHeaderBinding bind(@NonNull View rootView) {
        TextView header = rootView.findViewById(R.id.header);
        if (header == null) {
            String missingId = rootView.getResources().getResourceName(R.id.header);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A root that is not a FrameLayout fails here with a ClassCastException, even though the
        // header was found.
        return new LayoutTitleHeaderBinding((FrameLayout) rootView, header);
    }
}
