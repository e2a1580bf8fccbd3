package app.saved.listeners;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.response_posts.PostItem;
import com.dalmeto.cash.ui.saved.SavedPostsActivity;
import com.dalmeto.cash.ui.saved.SavedPostsViewModel;

import a0.b.i.l0_2;
import app.ui.binding.ProgressOverlayBinding;
import app.ui.binding.RefreshListBinding;
import f0.s.b.k;

/**
 * Handles the popup menu for one saved post. position is fixed when the listener is built, so it
 * must still match the row when an item is clicked.
 */
public final class PostMenuItemClickListener implements l0_2.c {
    public final SavedPostsActivity activity;
    public final PostItem postItem;
    public final int position;

    public PostMenuItemClickListener(SavedPostsActivity savedPostsActivity, PostItem postItem, int i) {
        this.activity = savedPostsActivity;
        this.postItem = postItem;
        this.position = i;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        k.e(menuItem, "it");
        if (menuItem.getItemId() == R.id.action_save_unsave) {
            SavedPostsActivity savedPostsActivity = this.activity;
            SavedPostsAdapter.ViewMode viewMode = SavedPostsActivity.defaultViewMode;
            SavedPostsViewModel viewModel = savedPostsActivity.getViewModel();
            Long id = this.postItem.getId();
            k.e(id, "postItem.id");
            long longValue = id.longValue();
            // The unpin request goes out with EmptyPostCallback. The row is removed at once
            // without waiting for the result, and hasChanges records the change on the activity.
            m0.d<Void> unpinPost = viewModel.restApi.unpinPost(longValue);
            k.e(unpinPost, "restApi.unpinPost(postId)");
            unpinPost.r0(new EmptyPostCallback());
            this.activity.removePostAt(this.position);
            this.activity.hasChanges = true;
        } else if (menuItem.getItemId() == R.id.action_share) {
            SavedPostsActivity savedPostsActivity2 = this.activity;
            PostItem postItem = this.postItem;
            RefreshListBinding refreshListBinding = savedPostsActivity2.binding;
            // The overlay shown here stays visible until one of the listeners on shortLinkTask
            // acts on the result.
            if (refreshListBinding != null) {
                ProgressOverlayBinding progressOverlayBinding = refreshListBinding.progressLayout;
                k.e(progressOverlayBinding, "binding.progressLayout");
                View view = progressOverlayBinding.root;
                k.e(view, "binding.progressLayout.root");
                view.setVisibility(0);
                f.k.c.o.a.a_2 linkBuilder = f.k.c.o.b.c().a();
                linkBuilder.c("https://links.shop.example");
                Bundle bundle = new Bundle();
                bundle.putString("apn", "com.example.app");
                linkBuilder.c_3.putAll(bundle);
                linkBuilder.d(Uri.parse("https://www.shop.example/market/" + postItem.getId()));
                f.k.c.o.a dynamicLink = linkBuilder.a();
                k.e(dynamicLink, "FirebaseDynamicLinks.get\u2026      .buildDynamicLink()");
                f.k.c.o.a.a_2 shortLinkBuilder = f.k.c.o.b.c().a();
                shortLinkBuilder.e(dynamicLink.a());
                f.k.a.c.p.i<f.k.c.o.d> shortLinkTask = shortLinkBuilder.b();
                // Four listeners are registered on the same task, one each for success, failure,
                // cancel and completion.
                shortLinkTask.f(f.k.a.c.p.k.a, new SharePostSuccessListener<>(savedPostsActivity2, postItem));
                shortLinkTask.d(f.k.a.c.p.k.a, new ShareFailureListener(savedPostsActivity2));
                shortLinkTask.a(f.k.a.c.p.k.a, new HideProgressCancelListener(savedPostsActivity2));
                shortLinkTask.b(f.k.a.c.p.k.a, new HideProgressCompleteListener<>(savedPostsActivity2));
            } else {
                // A null binding always ends in a thrown exception.
                k.l("binding");
                throw null;
            }
        }
        // Returns true for every menu item, including ids it does not handle.
        return true;
    }
}
