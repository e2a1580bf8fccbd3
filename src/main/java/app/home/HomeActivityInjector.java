/*
 * Injection interface that BaseHomeActivity casts its generated component to so it can inject a
 * HomeActivity.
 */
package app.home;

import com.dalmeto.cash.ui.home.HomeActivity;

public abstract interface HomeActivityInjector {
    public abstract void inject(HomeActivity activity);
}
