package app.home;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

public final class NavigationItemListener implements NavigationView.a {
    public final f0.s.a.l function;

    public NavigationItemListener(f0.s.a.l function) {
        this.function = function;
    }

    @Override
    public final boolean a(MenuItem item) {
        f0.s.b.k.f(item, "p0");
        Object result = function.g(item);
        f0.s.b.k.e(result, "invoke(...)");
        // The wrapped function's result is returned as is; it must be a Boolean or this cast
        // throws.
        return ((Boolean)result).booleanValue();
    }
}
