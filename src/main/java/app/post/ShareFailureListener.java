package app.post;

import android.view.View;

import com.google.android.gms.tasks.OnFailureListener;
import com.dalmeto.cash.ui.post.PostListActivity;

import app.ui.binding.ProgressOverlayBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hides the share progress overlay when building the short link fails. The exception is passed on
 * first, and no message is shown here.
 */
public final class ShareFailureListener implements OnFailureListener {
  public final PostListActivity activity;

  public ShareFailureListener(PostListActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onFailure(Exception it) {
    Intrinsics.checkNotNullParameter(it, "it");
    timber.log.Timber.d(it);
    ProgressOverlayBinding progressLayout = PostListActivity.bindingOf(activity).progressLayout;
    Intrinsics.checkNotNullExpressionValue(progressLayout, "binding.progressLayout");
    View root = progressLayout.root;
    Intrinsics.checkNotNullExpressionValue(root, "binding.progressLayout.root");
    root.setVisibility(8);
  }
}
