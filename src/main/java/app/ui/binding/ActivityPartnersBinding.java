/*
 * Wraps an inflated partner-list layout so callers reach its search field, filter icon, list,
 * progress bar and not-found text as typed fields instead of repeating lookups. bind resolves each
 * child from the given root in a fixed order, then passes them to the constructor together with
 * the root cast to ConstraintLayout; the object keeps no other state.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.cash.R;

/**
 * Holds the partner list screen: search view, filter button, list, progress bar and not-found text.
 */
public final class ActivityPartnersBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final ImageView filterButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView notFound;

    /**
     * Only stores references and performs no lookup or check, so a caller building it directly
     * must supply every view itself.
     */
    public ActivityPartnersBinding(@NonNull ConstraintLayout root,
                                   @NonNull SearchView searchView,
                                   @NonNull ImageView filterButton,
                                   @NonNull RecyclerView recyclerView,
                                   @NonNull ProgressBar progressBar,
                                   @NonNull TextView notFound) {
        this.root = root;
        this.searchView = searchView;
        this.filterButton = filterButton;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.notFound = notFound;
    }

    @NonNull
    public static ActivityPartnersBinding bind(@NonNull View rootView) {
        // id always holds the lookup in progress, so after a break it names the absent view; e.g.
        // if searchView and filterButton are found but recyclerView is null, the message carries
        // recyclerView's resource name.
        int id;
        // Each failed lookup leaves the labeled block early, so the return runs only when all five
        // children are found.
        missingId: {
            id = R.id.searchView;
            SearchView searchView = rootView.findViewById(id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.filterButton;
            ImageView filterButton = rootView.findViewById(id);
            if (filterButton == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.notFound;
            TextView notFound = rootView.findViewById(id);
            if (notFound == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a root of another type fails
            // with ClassCastException instead of the missing-view message.
            return new ActivityPartnersBinding((ConstraintLayout) rootView, searchView, filterButton,
                    recyclerView, progressBar, notFound);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
