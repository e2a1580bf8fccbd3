/*
 * Resolves the filter and style image buttons inside a LinearLayout row from a view that is
 * already inflated. bind checks the two children in order and throws a NullPointerException naming
 * the missing resource ID if either is absent. The row itself is not kept in any field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dalmeto.cash.R;

public final class FilterButtonsBinding {
    @NonNull
    public final ImageView filterButton;

    @NonNull
    public final ImageView styleButton;

    @NonNull
    public final ImageView viewModeIcon;

    /**
     * The root layout arrives twice and is not stored; only the image view references are kept.
     */
    public FilterButtonsBinding(@NonNull LinearLayout root, @NonNull ImageView filterButton,
            @NonNull LinearLayout rootView, @NonNull ImageView styleButton) {
        this.filterButton = filterButton;
        this.styleButton = styleButton;
        this.viewModeIcon = styleButton;
    }

    @NonNull
    public static FilterButtonsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.filterButton;
            ImageView filterButton = rootView.findViewById(id);
            if (filterButton == null) {
                break missingId;
            }

            // The cast runs after filterButton is found but before styleButton is looked up, so a
            // root that is not a LinearLayout fails with ClassCastException before the second
            // lookup.
            LinearLayout rootLinearLayout = (LinearLayout) rootView;

            id = R.id.styleButton;
            ImageView styleButton = rootView.findViewById(id);
            if (styleButton == null) {
                break missingId;
            }

            return new FilterButtonsBinding(rootLinearLayout, filterButton, rootLinearLayout, styleButton);
        }
        // id still holds the ID of whichever of the two lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
