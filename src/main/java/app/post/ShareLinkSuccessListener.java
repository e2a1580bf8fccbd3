package app.post;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.dalmeto.cash.networking.model.response_posts.PostItem;
import com.dalmeto.cash.ui.post.PostListActivity;

import app.ui.binding.ProgressOverlayBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ShareLinkSuccessListener<TResult> implements OnSuccessListener<ShortDynamicLink> {
  public final PostListActivity activity;

  public final PostItem item;

  public ShareLinkSuccessListener(PostListActivity activity, PostItem item) {
    this.activity = activity;
    this.item = item;
  }

  @Override
  public void onSuccess(ShortDynamicLink dynamicLink) {
    Intent shareIntent = new Intent();
    shareIntent.setAction("android.intent.action.SEND");
    Intrinsics.checkNotNullExpressionValue(dynamicLink, "it");
    // String.valueOf turns a null short link into the text null instead of failing.
    shareIntent.putExtra("android.intent.extra.TEXT", String.valueOf(dynamicLink.getShortLink()));
    shareIntent.putExtra("android.intent.extra.TITLE", item.getTitle());
    shareIntent.setType("text/plain");
    // A null chooser title leaves the chooser with the system's default heading.
    Intent chooser = Intent.createChooser(shareIntent, null);
    ProgressOverlayBinding progressLayout = PostListActivity.bindingOf(activity).progressLayout;
    Intrinsics.checkNotNullExpressionValue(progressLayout, "binding.progressLayout");
    View root = progressLayout.root;
    Intrinsics.checkNotNullExpressionValue(root, "binding.progressLayout.root");
    // The overlay is hidden before the chooser starts, so it is already gone when the user comes
    // back.
    root.setVisibility(8);
    activity.startActivity(chooser);
  }
}
