/*
 * Collects the home screen's main views: app bar, toolbar, the two search views and search tabs,
 * the profile and search buttons, the coordinator, the plus button and bottom navigation. bind
 * checks each view by id in a fixed order and throws on the first one missing, so a returned
 * binding always holds all eleven views. Unlike the other strict bindings here, the constructor is
 * public and there is no inflate or getRoot, so callers read rootView directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dalmeto.cash.R;
import com.dalmeto.cash.view.ProfileImageLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Typed views of the home content layout (layout_home): toolbar, search views, nav host and
 * bottom navigation. floatingActionButton is the view with id plusButton.
 */
public final class HomeLayoutBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final CoordinatorLayout coordinator;

    /**
     * Bound to the plusButton id, so renaming either the field or the id leaves the other as it
     * is.
     */
    @NonNull
    public final ExtendedFloatingActionButton floatingActionButton;

    @NonNull
    public final SearchView marketSearchView;

    @NonNull
    public final ProfileImageLayout myProfileButton;

    @NonNull
    public final ImageView searchButton;

    @NonNull
    public final TabLayout searchTabs;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Public and unchecked: a caller using it directly, rather than bind, is responsible for
     * passing non-null views.
     */
    public HomeLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull BottomNavigationView bottomNavigation, @NonNull CoordinatorLayout coordinator,
            @NonNull ExtendedFloatingActionButton floatingActionButton,
            @NonNull SearchView marketSearchView, @NonNull ProfileImageLayout myProfileButton,
            @NonNull ImageView searchButton, @NonNull TabLayout searchTabs,
            @NonNull SearchView searchView, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.bottomNavigation = bottomNavigation;
        this.coordinator = coordinator;
        this.floatingActionButton = floatingActionButton;
        this.marketSearchView = marketSearchView;
        this.myProfileButton = myProfileButton;
        this.searchButton = searchButton;
        this.searchTabs = searchTabs;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }

    /**
     * The root must be a LinearLayout for the final cast; any missing id stops the search at that
     * point.
     */
    @NonNull
    public static HomeLayoutBinding bind(@NonNull View rootView) {
        // Set before each lookup so the throw below can name the view that was not found.
        int id;
        missingId: {
            id = R.id.appBar;
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.bottomNavigation;
            BottomNavigationView bottomNavigation = rootView.findViewById(id);
            if (bottomNavigation == null) {
                break missingId;
            }

            id = R.id.coordinator;
            CoordinatorLayout coordinator = rootView.findViewById(id);
            if (coordinator == null) {
                break missingId;
            }

            // Note the id differs from the field name; a layout that renames plusButton makes bind
            // throw here.
            id = R.id.plusButton;
            ExtendedFloatingActionButton floatingActionButton = rootView.findViewById(id);
            if (floatingActionButton == null) {
                break missingId;
            }

            id = R.id.marketSearchView;
            SearchView marketSearchView = rootView.findViewById(id);
            if (marketSearchView == null) {
                break missingId;
            }

            id = R.id.myProfileButton;
            ProfileImageLayout myProfileButton = rootView.findViewById(id);
            if (myProfileButton == null) {
                break missingId;
            }

            id = R.id.searchButton;
            ImageView searchButton = rootView.findViewById(id);
            if (searchButton == null) {
                break missingId;
            }

            id = R.id.searchTabs;
            TabLayout searchTabs = rootView.findViewById(id);
            if (searchTabs == null) {
                break missingId;
            }

            id = R.id.searchView;
            SearchView searchView = rootView.findViewById(id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only after all ten lookups have succeeded.
            return new HomeLayoutBinding((LinearLayout) rootView, appBar, bottomNavigation,
                    coordinator, floatingActionButton, marketSearchView, myProfileButton,
                    searchButton, searchTabs, searchView, toolbar);
        }
        // Turns the last stored id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
