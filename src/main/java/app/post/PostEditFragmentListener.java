/*
 * Callback contract that receives a PostEditFragment through its single method.
 */
package app.post;

import com.dalmeto.cash.ui.post.PostEditFragment;

public interface PostEditFragmentListener {
    void onPostEditFragment(PostEditFragment fragment);
}
