/*
 * Calls roundPriceToTens on the content screen whenever the watched field loses focus; gaining
 * focus does nothing.
 */
package f.a.a.a.b.postcontent;

import android.view.View;

import com.dalmeto.cash.ui.market.create_step_2.AddPostContentActivity;

public final class ContentFocusChangeListener implements View.OnFocusChangeListener {
    public final AddPostContentActivity activity;

    public ContentFocusChangeListener(AddPostContentActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean b) {
        AddPostContentActivity activity = this.activity;

        // b is false when focus leaves the view.
        if (!b) {
            activity.roundPriceToTens();
        }

    }
}
