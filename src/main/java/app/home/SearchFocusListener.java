/*
 * Moves to the market search destination when the watched view gains focus.
 */
package app.home;

import android.view.View;

import androidx.navigation.NavController;

import com.dalmeto.cash.R;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final NavController navController;

    public SearchFocusListener(NavController navController) {
        this.navController = navController;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(v, "v");
        // Losing focus does nothing, and navigate is called again on each gain of focus.
        if (hasFocus) {
            navController.navigate(R.id.nav_market_search, null, null);
        }

    }
}
