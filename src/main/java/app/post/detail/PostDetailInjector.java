/*
 * Injection hook the generated component must implement; PostDetailBaseActivity casts to it.
 */
package app.post.detail;

import com.dalmeto.cash.ui.post_detail_activity.PostDetailActivity;

public abstract interface PostDetailInjector {

    void inject(PostDetailActivity activity);
}
