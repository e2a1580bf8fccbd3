/*
 * Holds a search screen's parts: search view, results RecyclerView, two image views, a text view,
 * a nested filter buttons binding, a nested loading overlay and the toolbar. Screen code reads the
 * query from the search view and toggles the overlay while results load.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class SearchScreenBinding {
    public final CoordinatorLayout rootView;

    public final ImageView imageView1;

    public final FilterButtonsBinding filterButtons;

    public final SearchView searchView;

    public final TextView textView;

    public final ImageView imageView2;

    public final ProgressOverlayBinding loaderContainer;

    public final ProgressOverlayBinding progressLayout;

    public final RecyclerView recyclerView;

    public final MaterialToolbar materialToolbar;

    public SearchScreenBinding(CoordinatorLayout rootView,
            AppBarLayout appBarLayout, ConstraintLayout constraintLayout,
            ImageView imageView, FilterButtonsBinding filterButtonsBinding,
            SearchView searchView, TextView textView,
            ImageView imageView2,
            ProgressOverlayBinding progressOverlayBinding,
            RecyclerView recyclerView, MaterialToolbar materialToolbar) {
        this.rootView = rootView;
        // imageView1 is filled from the imageView argument, while imageView2 keeps its own name.
        this.imageView1 = imageView;
        // filterButtons stores the nested binding as passed, so its views are reached through its
        // fields.
        this.filterButtons = filterButtonsBinding;
        this.searchView = searchView;
        this.textView = textView;
        this.imageView2 = imageView2;
        this.loaderContainer = progressOverlayBinding;
        // loaderContainer and progressLayout hold the same overlay binding, so showing or hiding
        // one affects both names.
        this.progressLayout = progressOverlayBinding;
        this.recyclerView = recyclerView;
        this.materialToolbar = materialToolbar;
    }

}
