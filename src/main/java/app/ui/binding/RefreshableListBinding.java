/*
 * Binds a market screen with an included filter header, an included progress overlay, a
 * pull-to-refresh list, and a text and image shown when no posts are found. Every view is
 * reachable under two field names, a generic set and a market set. The constructor sets each pair
 * from the same argument, so both names hold the same object. bind looks up each id in order,
 * builds the nested bindings for the two included layouts as it goes, and throws a
 * NullPointerException naming the first id that returns null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalmeto.cash.R;

public final class RefreshableListBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FilterButtonsBinding headerBinding;

    @NonNull
    public final ProgressOverlayBinding includedLayout;

    /**
     * The same object as includedLayout, set from the progressOverlay argument.
     */
    @NonNull
    public final ProgressOverlayBinding marketProgressLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ImageView iconImage;

    /**
     * The names fragment_market's ids give the same views (MarketFragment reads these).
     */
    @NonNull
    public final FilterButtonsBinding header;

    @NonNull
    public final RecyclerView marketRecyclerView;

    @NonNull
    public final SwipeRefreshLayout marketRefreshLayout;

    @NonNull
    public final TextView noPostsFound;

    @NonNull
    public final ImageView noPostsFoundImage;

    /**
     * Takes eight views and stores every argument twice except secondaryLayout, the content
     * layout, which has no field.
     */
    public RefreshableListBinding(@NonNull ConstraintLayout rootLayout,
                                  @NonNull FilterButtonsBinding headerBinding,
                                  @NonNull ProgressOverlayBinding progressOverlay,
                                  @NonNull RecyclerView recyclerView,
                                  @NonNull SwipeRefreshLayout refreshLayout,
                                  @NonNull TextView bottomText,
                                  @NonNull ImageView logoImage,
                                  @NonNull ConstraintLayout secondaryLayout) {
        this.rootLayout = rootLayout;
        this.headerBinding = headerBinding;
        this.includedLayout = progressOverlay;
        this.marketProgressLayout = progressOverlay;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = bottomText;
        this.iconImage = logoImage;
        this.header = headerBinding;
        this.marketRecyclerView = recyclerView;
        this.marketRefreshLayout = refreshLayout;
        this.noPostsFound = bottomText;
        this.noPostsFoundImage = logoImage;
    }

    /**
     * Returns the first constructor argument, which through bind is the view passed to bind, cast
     * to ConstraintLayout.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Binds fragment_market: the header and progress overlay are included layouts, the list,
     * refresh layout and empty-result views sit in the content layout.
     */
    @NonNull
    public static RefreshableListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.header;
            View header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            // The nested binding is made from the included header view before the remaining ids
            // are checked, so its own lookups run even if a later id turns out to be missing.
            FilterButtonsBinding headerBinding = FilterButtonsBinding.bind(header);

            id = R.id.marketProgressLayout;
            View marketProgressLayout = rootView.findViewById(id);
            if (marketProgressLayout == null) {
                break missingId;
            }
            // The progress overlay include is handled the same way: its binding is built before
            // the list and refresh layout are looked up.
            ProgressOverlayBinding progressOverlay = ProgressOverlayBinding.bind(marketProgressLayout);

            id = R.id.marketRecyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.marketRefreshLayout;
            SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.noPostsFound;
            TextView noPostsFound = rootView.findViewById(id);
            if (noPostsFound == null) {
                break missingId;
            }

            id = R.id.noPostsFoundImage;
            ImageView noPostsFoundImage = rootView.findViewById(id);
            if (noPostsFoundImage == null) {
                break missingId;
            }

            // The content layout must exist for bind to succeed, though the binding keeps no field
            // for it.
            id = R.id.marketContent;
            ConstraintLayout marketContent = rootView.findViewById(id);
            if (marketContent == null) {
                break missingId;
            }

            return new RefreshableListBinding((ConstraintLayout) rootView, headerBinding, progressOverlay,
                    recyclerView, refreshLayout, noPostsFound, noPostsFoundImage, marketContent);
        }
        // Reached only by a break, with id set to the last id tried, which is the one that was
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
