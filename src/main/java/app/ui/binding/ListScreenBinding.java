/*
 * Holds the views of a list screen: the coordinator root, toolbar, pull-to-refresh wrapper,
 * RecyclerView, and an image, title and button. The class has no lookup method of its own, so
 * callers must pass views they have already found to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ListScreenBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Twelve arguments are positional and only seven are stored. The app bar, inner layout, shadow
     * line, fragment container and second coordinator are accepted but not kept, so callers who
     * need them must find them through root.
     */
    public ListScreenBinding(@NonNull CoordinatorLayout root, @NonNull MaterialButton button,
            @NonNull AppBarLayout values, @NonNull ConstraintLayout constraintLayout2,
            @NonNull View lineShadow, @NonNull FragmentContainerView fragmentContainer,
            @NonNull ImageView image, @NonNull TextView title, @NonNull RecyclerView recyclerView,
            @NonNull CoordinatorLayout root2, @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull MaterialToolbar toolbar) {
        this.root = root;
        this.button = button;
        this.image = image;
        this.title = title;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }
}
