/*
 * Holds a list screen with a toolbar, pull-to-refresh, an image, a title text and an included
 * progress overlay, all handed to its constructor; there is no lookup method.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class RefreshListBinding {

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final TextView titleText;

    /**
     * The same object as progressLayout; both fields are set from the one progressOverlay
     * argument.
     */
    @NonNull
    public final ProgressOverlayBinding includedLayout;

    @NonNull
    public final ProgressOverlayBinding progressLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Stores the TextView passed as logoImage in titleText and iconImage in imageView; appBar and
     * the two inner layouts are taken without fields.
     */
    public RefreshListBinding(@NonNull CoordinatorLayout coordinatorLayout,
                              @NonNull AppBarLayout appBar,
                              @NonNull ConstraintLayout innerCoordinatorLayout,
                              @NonNull TextView logoImage,
                              @NonNull ProgressOverlayBinding progressOverlay,
                              @NonNull RecyclerView recyclerView,
                              @NonNull CoordinatorLayout secondCoordinatorLayout,
                              @NonNull ImageView iconImage,
                              @NonNull SwipeRefreshLayout refreshLayout,
                              @NonNull MaterialToolbar toolbarView) {
        this.coordinatorLayout = coordinatorLayout;
        this.titleText = logoImage;
        this.includedLayout = progressOverlay;
        this.progressLayout = progressOverlay;
        this.recyclerView = recyclerView;
        this.imageView = iconImage;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbarView;
    }

}
