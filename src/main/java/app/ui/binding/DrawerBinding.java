/*
 * Wraps a drawer screen: its DrawerLayout, the navigation menu view and the nested binding for the
 * home content shown inside the drawer.
 */
package app.ui.binding;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public final class DrawerBinding {
    public final DrawerLayout rootView;

    public final DrawerLayout drawerLayout;

    public final HomeLayoutBinding homeLayout;

    public final NavigationView navigationView;

    public DrawerBinding(DrawerLayout rootView, DrawerLayout drawerLayout,
            HomeLayoutBinding homeLayoutBinding,
            NavigationView navigationView) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        // homeLayout is a binding rather than a view, so the home screen's widgets are reached
        // through its own fields.
        this.homeLayout = homeLayoutBinding;
        this.navigationView = navigationView;
    }

}
