/*
 * Holds a coordinator-layout screen with a toolbar, a tab strip and a ViewPager2, as handed to the
 * constructor; there is no lookup method.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class TabbedPagerBinding {

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * The first argument, the outer coordinator, becomes coordinatorLayout; the app bar and the
     * inner tabCoordinatorLayout have no fields.
     */
    public TabbedPagerBinding(@NonNull CoordinatorLayout coordinatorLayout,
                              @NonNull AppBarLayout appBar,
                              @NonNull CoordinatorLayout tabCoordinatorLayout,
                              @NonNull TabLayout tabLayoutView,
                              @NonNull MaterialToolbar toolbarView,
                              @NonNull ViewPager2 pagerView) {
        this.coordinatorLayout = coordinatorLayout;
        this.tabLayout = tabLayoutView;
        this.toolbar = toolbarView;
        this.pager = pagerView;
    }

}
