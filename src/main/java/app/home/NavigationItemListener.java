/*
 * Adapts a one-argument function to NavigationView's item-selected callback by passing it the
 * MenuItem and returning its Boolean.
 */
package app.home;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final kotlin.jvm.functions.Function1 function;

    public NavigationItemListener(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "p0");
        Object result = function.invoke(item);
        // A null result throws NullPointerException and a non-Boolean one throws
        // ClassCastException; true marks the item as selected.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
        return ((Boolean)result).booleanValue();
    }
}
