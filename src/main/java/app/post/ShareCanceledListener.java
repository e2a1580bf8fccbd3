package app.post;

import android.view.View;

import com.google.android.gms.tasks.OnCanceledListener;
import com.dalmeto.cash.ui.post.PostListActivity;

import app.ui.binding.ProgressOverlayBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hides the share progress overlay if the short-link task is cancelled. ShareCompleteListener also
 * hides it in that case.
 */
public final class ShareCanceledListener implements OnCanceledListener {
  public final PostListActivity activity;

  public ShareCanceledListener(PostListActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onCanceled() {
    ProgressOverlayBinding progressLayout = PostListActivity.bindingOf(activity).progressLayout;
    Intrinsics.checkNotNullExpressionValue(progressLayout, "binding.progressLayout");
    View root = progressLayout.root;
    Intrinsics.checkNotNullExpressionValue(root, "binding.progressLayout.root");
    root.setVisibility(8);
  }
}
