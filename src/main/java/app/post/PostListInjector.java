package app.post;

import com.dalmeto.cash.ui.post.PostListActivity;

/**
 * Hilt entry point that PostListActivityBase casts its component to before injecting the activity.
 */
public interface PostListInjector {
  void inject(PostListActivity activity);
}
