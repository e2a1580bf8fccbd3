package app.post;

import android.net.Uri;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.response_posts.PostItem;
import com.dalmeto.cash.ui.post.PostListActivity;

import app.ui.binding.ProgressOverlayBinding;
import app.ui.binding.SearchScreenBinding;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;

public final class PostOptionsMenuListener implements PopupMenu.OnMenuItemClickListener {
  public final PostListActivity activity;

  public final PostItem item;

  public PostOptionsMenuListener(PostListActivity activity, PostItem item) {
    this.activity = activity;
    this.item = item;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem it) {
    Intrinsics.checkNotNullExpressionValue(it, "it");
    if (it.getItemId() == R.id.action_save_unsave) {
      PostListViewModel viewModel = activity.getViewModel();
      Intrinsics.checkNotNullParameter(item, "postItem");
      Boolean pinned = item.pinned;
      Intrinsics.checkNotNullExpressionValue(pinned, "postItem.pinned");
      // A pinned post gets unsaved, any other post gets saved
      Function1 pinCall = pinned.booleanValue() ? new UnpinPostFunction(viewModel.restApi) : new PinPostFunction(viewModel.restApi);
      Long id = item.getId();
      Intrinsics.checkNotNullExpressionValue(id, "postItem.id");
      // The chosen function maps the post id to a request, cast to a Retrofit Call; enqueue runs
      // it asynchronously, so the menu click returns at once and the result arrives in
      // PinPostCallback.
      Object call = pinCall.invoke(id);
      Intrinsics.checkNotNullExpressionValue(call, "pinCall(postItem.id)");
      ((Call) call).enqueue(new PinPostCallback(viewModel, item));
    }
    else if (it.getItemId() == R.id.action_share) {
      SearchScreenBinding binding = activity.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      ProgressOverlayBinding progressLayout = binding.progressLayout;
      Intrinsics.checkNotNullExpressionValue(progressLayout, "binding.progressLayout");
      View root = progressLayout.root;
      Intrinsics.checkNotNullExpressionValue(root, "binding.progressLayout.root");
      // 0 is View.VISIBLE; the overlay stays up during the asynchronous shortening, and the
      // complete, failure and cancel listeners each hide it, so it clears however the task ends.
      root.setVisibility(0);
      DynamicLink.Builder linkBuilder = FirebaseDynamicLinks.getInstance().createDynamicLink();
      linkBuilder.setDomainUriPrefix("https://links.example");
      linkBuilder.setAndroidParameters(new DynamicLink.AndroidParameters.Builder("com.example.app").build());
      // The post id is appended to the link path by string concatenation, so a null id would be
      // written as the text null.
      linkBuilder.setLink(Uri.parse("https://www.market.example/market/" + item.getId()));
      DynamicLink dynamicLink = linkBuilder.buildDynamicLink();
      Intrinsics.checkNotNullExpressionValue(dynamicLink, "FirebaseDynamicLinks.get\u2026      .buildDynamicLink()");
      // Shorten the long link before sharing it
      DynamicLink.Builder shortLinkBuilder = FirebaseDynamicLinks.getInstance().createDynamicLink();
      shortLinkBuilder.setLongLink(dynamicLink.getUri());
      Task<ShortDynamicLink> task = shortLinkBuilder.buildShortDynamicLink();
      // The main-thread executor lets all four listeners change views directly.
      Executor executor = TaskExecutors.MAIN_THREAD;
      task.addOnSuccessListener(executor, new ShareLinkSuccessListener<>(activity, item));
      task.addOnFailureListener(executor, new ShareFailureListener(activity));
      task.addOnCanceledListener(executor, new ShareCanceledListener(activity));
      // The complete listener runs after success, failure or cancellation, so the overlay is
      // hidden even when it was already hidden by another listener.
      task.addOnCompleteListener(executor, new ShareCompleteListener<>(activity));
    }

    return true;
  }
}
