/*
 * Holds the root coordinator layout and the toolbar of a screen with an app bar; the constructor
 * also takes the app bar but keeps only the other two views, and there is no lookup method.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarScreenBinding {

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    public ToolbarScreenBinding(@NonNull CoordinatorLayout coordinatorLayout,
                                @NonNull AppBarLayout appBar,
                                @NonNull MaterialToolbar toolbarView) {
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbarView;
    }

}
