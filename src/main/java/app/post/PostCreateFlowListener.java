/*
 * Callback contract that receives a PostCreateFlow fragment through its single method.
 */
package app.post;

import com.dalmeto.cash.ui.post.PostCreateFlow;

public interface PostCreateFlowListener {
    void onPostCreateFlow(PostCreateFlow fragment);
}
