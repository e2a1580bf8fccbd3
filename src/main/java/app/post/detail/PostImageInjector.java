/*
 * Injection hook the generated component must implement; PostImageBaseActivity casts to it.
 */
package app.post.detail;

import com.dalmeto.cash.ui.post_detail_activity.PostImageActivity;

public abstract interface PostImageInjector {

    void inject(PostImageActivity activity);
}
