/*
 * Inflates the contacts screen layout and gathers its container, search field and toolbar into one
 * holder. inflate builds the view tree with no parent, then checks the required children in a
 * fixed order. It either returns the holder or throws a NullPointerException naming the first
 * missing resource ID. The app bar is checked but kept in no field, so callers reach it only
 * through the tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.dalmeto.cash.R;

public final class ActivitySefContactsBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Receives the views that inflate resolved: the navContainer frame found there is stored as
     * container, and appBar is accepted but not stored.
     */
    public ActivitySefContactsBinding(@NonNull CoordinatorLayout root,
                              @NonNull AppBarLayout appBar,
                              @NonNull FrameLayout container,
                              @NonNull SearchView searchView,
                              @NonNull MaterialToolbar toolbar) {
        this.root = root;
        this.container = container;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivitySefContactsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the returned root is attached nowhere and gets no layout parameters
        // generated from a parent until the caller places it.
        View root = inflater.inflate(R.layout.activity_sef_contacts, null, false);

        int id;
        // id always holds the ID of the current lookup, so a break leaves the ID of the missing
        // view for the message below. For example, a missing searchView leaves R.id.searchView,
        // after appBar and navContainer have passed.
        missingId: {
            id = R.id.appBar;
            AppBarLayout appBar = root.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.navContainer;
            FrameLayout navContainer = root.findViewById(id);
            if (navContainer == null) {
                break missingId;
            }

            id = R.id.searchView;
            SearchView searchView = root.findViewById(id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = root.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The unchecked cast means a layout whose top element is not a CoordinatorLayout fails
            // here with ClassCastException.
            return new ActivitySefContactsBinding((CoordinatorLayout) root, appBar, navContainer, searchView, toolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
