package app.post;

import com.dalmeto.cash.ui.post.PostAddImagesFragment;

/**
 * Hilt entry point that PostAddImagesFragmentBase casts its component to for member injection.
 */
public interface PostAddImagesInjector {
  void inject(PostAddImagesFragment fragment);
}
