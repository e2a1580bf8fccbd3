/*
 * Keeps the coordinator root, search field and toolbar of a screen with a searchable app bar; the
 * constructor stores them without doing any lookup.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class SearchToolbarBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * The app bar and navContainer frame are accepted but not kept, so callers who need them must
     * look them up from root.
     */
    public SearchToolbarBinding(@NonNull CoordinatorLayout root, @NonNull AppBarLayout values,
            @NonNull FrameLayout navContainer, @NonNull SearchView searchView,
            @NonNull MaterialToolbar toolbar) {
        this.root = root;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }
}
