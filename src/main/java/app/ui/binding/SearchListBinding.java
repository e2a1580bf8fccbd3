/*
 * Holds a searchable list screen with a toolbar, search field, progress bar, list and title text,
 * as handed to its constructor; there is no lookup method.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class SearchListBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Keeps six of its ten arguments under their own names, except toolbarView, which is stored as
     * toolbar. The two images, the app bar and the empty text are taken as arguments only.
     */
    public SearchListBinding(@NonNull ConstraintLayout rootLayout,
                             @NonNull ImageView iconImage,
                             @NonNull AppBarLayout appBar,
                             @NonNull ImageView logoImage,
                             @NonNull TextView emptyText,
                             @NonNull TextView titleText,
                             @NonNull RecyclerView recyclerView,
                             @NonNull SearchView searchView,
                             @NonNull ProgressBar progressBar,
                             @NonNull MaterialToolbar toolbarView) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.progressBar = progressBar;
        this.toolbar = toolbarView;
    }

}
