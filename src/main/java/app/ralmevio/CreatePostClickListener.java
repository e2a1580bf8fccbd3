/*
 * Forwards taps on the create-post view to the activity's onCreatePostClicked.
 */
package app.ralmevio;

import android.view.View;

import com.dalmeto.cash.ui.my_items_for_sale.RalmeVioActivity;

public final class CreatePostClickListener implements View.OnClickListener {

    public final RalmeVioActivity activity;

    public CreatePostClickListener(RalmeVioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onCreatePostClicked();
    }
}
