package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds a refreshable list screen. The nested header and progress overlay bindings are kept whole,
 * so their views are reached through them.
 */
public final class RefreshableListBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FilterButtonsBinding headerBinding;

    @NonNull
    public final ProgressOverlayBinding includedLayout;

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
     * progressOverlay is stored as includedLayout, bottomText as emptyText and logoImage as
     * iconImage. secondaryLayout is accepted but not kept.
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
    }

}
