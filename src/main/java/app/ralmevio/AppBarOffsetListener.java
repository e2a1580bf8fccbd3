/*
 * Shrinks the create-post button while the app bar is scrolled away from its rest position. The
 * button is extended again when the bar is fully open.
 */
package app.ralmevio;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.dalmeto.cash.ui.my_items_for_sale.RalmeVioActivity;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final RalmeVioActivity activity;

    public AppBarOffsetListener(RalmeVioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The offset is 0 when the bar is fully expanded and negative as it collapses, so even one
        // pixel of scroll shrinks the button.
        if (verticalOffset < 0) {
            ExtendedFloatingActionButton createPostButton = activity.createPostButton;
            createPostButton.shrink();
        } else {
            ExtendedFloatingActionButton createPostButton = activity.createPostButton;
            createPostButton.extend();
        }
    }
}
