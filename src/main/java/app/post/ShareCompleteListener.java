package app.post;

import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.dalmeto.cash.ui.post.PostListActivity;

import app.ui.binding.ProgressOverlayBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs once the short-link task has finished, whether it succeeded, failed or was cancelled. This
 * keeps the overlay from staying visible no matter which other listener did or did not run.
 */
public final class ShareCompleteListener<TResult> implements OnCompleteListener<ShortDynamicLink> {
  public final PostListActivity activity;

  public ShareCompleteListener(PostListActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onComplete(Task<ShortDynamicLink> it) {
    Intrinsics.checkNotNullParameter(it, "it");
    ProgressOverlayBinding progressLayout = PostListActivity.bindingOf(activity).progressLayout;
    Intrinsics.checkNotNullExpressionValue(progressLayout, "binding.progressLayout");
    View root = progressLayout.root;
    Intrinsics.checkNotNullExpressionValue(root, "binding.progressLayout.root");
    root.setVisibility(8);
  }
}
