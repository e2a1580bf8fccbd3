/*
 * When the watched view loses focus, asks the fragment to normalize the price; gaining focus does
 * nothing.
 */
package app.post;

import android.view.View;

import com.dalmeto.cash.ui.post.PostEditFragment;

public final class FocusLostListener implements View.OnFocusChangeListener {
    public final PostEditFragment fragment;

    public FocusLostListener(PostEditFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Only the change to unfocused triggers normalization, so the value is tidied once editing
        // ends rather than on each keystroke.
        if (!hasFocus) {
            PostEditFragment editFragment = this.fragment;
            int defaultStep = PostEditFragment.DEFAULT_STEP;
            editFragment.normalizePrice();
        }
    }
}
