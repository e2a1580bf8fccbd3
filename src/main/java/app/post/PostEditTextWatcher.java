/*
 * Text watcher that reformats hashtag input as the user types, passing each change to AppUtils
 * together with the fragment's secondInput view.
 */
package app.post;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.profile2.AppUtils;

import com.dalmeto.cash.ui.post.PostEditFragment;

public final class PostEditTextWatcher implements TextWatcher {
    public final PostEditFragment fragment;

    public PostEditTextWatcher(PostEditFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // start and count mark the newly typed range. The before and after callbacks are empty, so
        // all formatting happens here.
        AppUtils.getInstance().formatHashtagInput(fragment.getActivity(),
                PostEditFragment.bindingOf(fragment).secondInput, s, start, count);
    }
}
