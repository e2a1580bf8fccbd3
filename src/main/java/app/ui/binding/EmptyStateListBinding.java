/*
 * Binds a list screen that shows a title, a progress bar, a list and three texts for the
 * no-information, no-items and not-found states. bind looks up the six child ids in order, casts
 * the root to ConstraintLayout and builds the binding. The first id that returns null stops the
 * lookups and is named in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.cash.R;

public final class EmptyStateListBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView noInformationText;

    @NonNull
    public final TextView noItemsText;

    @NonNull
    public final TextView notFoundText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    /**
     * Stores each argument in the field with the matching name, except recyclerListView, which
     * becomes recyclerView.
     */
    public EmptyStateListBinding(@NonNull ConstraintLayout rootLayout,
                                 @NonNull TextView noInformationText,
                                 @NonNull TextView noItemsText,
                                 @NonNull TextView notFoundText,
                                 @NonNull ProgressBar progressBar,
                                 @NonNull RecyclerView recyclerListView,
                                 @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.noInformationText = noInformationText;
        this.noItemsText = noItemsText;
        this.notFoundText = notFoundText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerListView;
        this.titleText = titleText;
    }

    @NonNull
    public static EmptyStateListBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, so a missing view can be reported by name.
        int id;
        // A break from this block skips the return, so the throw after it runs only for a missing
        // view, with id set to that view's id.
        missingId: {
            id = R.id.noInformationText;
            TextView noInformationText = rootView.findViewById(id);
            if (noInformationText == null) {
                break missingId;
            }

            // The id name differs from the field: the view with id noItemsTV becomes noItemsText.
            id = R.id.noItemsTV;
            TextView noItemsText = rootView.findViewById(id);
            if (noItemsText == null) {
                break missingId;
            }

            id = R.id.notFound;
            TextView notFoundText = rootView.findViewById(id);
            if (notFoundText == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // Checked last; if this is the only missing view, all five earlier lookups succeed and
            // the exception names the title id.
            id = R.id.title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root of another type throws a
            // ClassCastException only after all child checks have passed.
            return new EmptyStateListBinding((ConstraintLayout) rootView, noInformationText,
                    noItemsText, notFoundText, progressBar, recyclerView, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
