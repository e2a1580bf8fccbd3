/*
 * Holds a pull-to-refresh list: the RecyclerView, the SwipeRefreshLayout around it and a linear
 * layout. Screen code reloads data when the refresh gesture fires.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeListBinding {
    public final LinearLayout linearLayout;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public SwipeListBinding(FrameLayout rootView,
            ProgressOverlayBinding progressOverlayBinding,
            LinearLayout linearLayout, FrameLayout frameLayout,
            RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefreshLayout) {
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        // Callers attach a refresh listener to swipeRefreshLayout and call setRefreshing(false)
        // after loading, or the spinner stays visible.
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

}
