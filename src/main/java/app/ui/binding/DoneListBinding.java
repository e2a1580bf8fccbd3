/*
 * Binds a list screen with a RecyclerView, a done button and a toolbar. bind looks up each view by
 * id in a fixed order and builds the binding only when all four are found.
 */
package app.ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.dalmeto.cash.R;

public final class DoneListBinding {
    public final RecyclerView recyclerView;

    public final MaterialButton materialButton;

    public final MaterialToolbar toolbar;

    public final MaterialButton doneButton;

    public final RecyclerView container;

    public DoneListBinding(CoordinatorLayout rootView,
            AppBarLayout appBar, RecyclerView container,
            MaterialButton doneButton, MaterialToolbar toolbar) {
        // recyclerView and container refer to the same RecyclerView, as do materialButton and
        // doneButton, so either name may be used.
        this.recyclerView = container;
        this.materialButton = doneButton;
        this.toolbar = toolbar;
        this.doneButton = doneButton;
        this.container = container;
    }

    // Binds an inflated layout; throws naming the first required view that is missing.
    public static DoneListBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds that
        // view's id for the error message. Example: with appBar and container present but
        // doneButton absent, id stays R.id.doneButton.
        int id = R.id.appBar;
        AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
        if (appBar != null) {
            id = R.id.container;
            RecyclerView container = (RecyclerView) rootView.findViewById(id);
            if (container != null) {
                id = R.id.doneButton;
                MaterialButton doneButton = (MaterialButton) rootView.findViewById(id);
                if (doneButton != null) {
                    id = R.id.toolbar;
                    MaterialToolbar toolbar = (MaterialToolbar) rootView.findViewById(id);
                    if (toolbar != null) {
                        // The root is cast to CoordinatorLayout. A root of any other type throws
                        // ClassCastException rather than the missing-view error.
                        return new DoneListBinding((CoordinatorLayout) rootView, appBar, container,
                                doneButton, toolbar);
                    }
                }
            }
        }

        // Reached only after a null lookup. getResourceName turns the numeric id into its readable
        // package:type/name form.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

}
