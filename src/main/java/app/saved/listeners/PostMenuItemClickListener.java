/*
 * Handles the popup menu for one saved post, built with the activity, the post and the row
 * position it was opened from. The save/unsave item enqueues an unpin request, removes the row at
 * once and sets the activity's hasChanges flag. The share item shows the progress overlay and
 * builds a long dynamic link for the post's id. It then asks Firebase to shorten that link, with
 * success, failure, cancel and complete listeners attached on the main thread.
 */
package app.saved.listeners;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.response_posts.PostItem;
import com.dalmeto.cash.ui.saved.SavedPostsActivity;
import com.dalmeto.cash.ui.saved.SavedPostsViewModel;

import androidx.appcompat.widget.PopupMenu;
import app.ui.binding.ProgressOverlayBinding;
import app.ui.binding.RefreshListBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PostMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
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
        Intrinsics.checkNotNullExpressionValue(menuItem, "it");
        if (menuItem.getItemId() == R.id.action_save_unsave) {
            SavedPostsActivity savedPostsActivity = this.activity;
            SavedPostsAdapter.ViewMode viewMode = SavedPostsActivity.defaultViewMode;
            SavedPostsViewModel viewModel = savedPostsActivity.getViewModel();
            Long id = this.postItem.getId();
            Intrinsics.checkNotNullExpressionValue(id, "postItem.id");
            long longValue = id.longValue();
            retrofit2.Call<Void> unpinPost = viewModel.restApi.unpinPost(longValue);
            Intrinsics.checkNotNullExpressionValue(unpinPost, "restApi.unpinPost(postId)");
            unpinPost.enqueue(new EmptyPostCallback());
            // The row goes away right after enqueueing, without waiting for the reply. The
            // position used is the one captured when the menu was built.
            this.activity.removePostAt(this.position);
            this.activity.hasChanges = true;
        } else if (menuItem.getItemId() == R.id.action_share) {
            SavedPostsActivity savedPostsActivity2 = this.activity;
            PostItem postItem = this.postItem;
            RefreshListBinding refreshListBinding = savedPostsActivity2.binding;
            // binding is a late-initialised property; while it is still null the Kotlin runtime's
            // uninitialised-property exception is thrown.
            if (refreshListBinding != null) {
                ProgressOverlayBinding progressOverlayBinding = refreshListBinding.progressLayout;
                Intrinsics.checkNotNullExpressionValue(progressOverlayBinding, "binding.progressLayout");
                View view = progressOverlayBinding.root;
                Intrinsics.checkNotNullExpressionValue(view, "binding.progressLayout.root");
                // 0 is View.VISIBLE.
                view.setVisibility(0);
                com.google.firebase.dynamiclinks.DynamicLink.Builder linkBuilder = com.google.firebase.dynamiclinks.FirebaseDynamicLinks.getInstance().createDynamicLink();
                linkBuilder.setDomainUriPrefix("https://links.shop.example");
                Bundle bundle = new Bundle();
                bundle.putString("apn", "com.example.app");
                linkBuilder.setAndroidParameters(new com.google.firebase.dynamiclinks.DynamicLink.AndroidParameters.Builder("com.example.app").build());
                // The post id is appended to a fixed path; a null id would appear as the text
                // null.
                linkBuilder.setLink(Uri.parse("https://www.shop.example/market/" + postItem.getId()));
                com.google.firebase.dynamiclinks.DynamicLink dynamicLink = linkBuilder.buildDynamicLink();
                Intrinsics.checkNotNullExpressionValue(dynamicLink, "FirebaseDynamicLinks.get\u2026      .buildDynamicLink()");
                // A second builder turns the long link into a short one. buildShortDynamicLink
                // returns a Task that completes asynchronously.
                com.google.firebase.dynamiclinks.DynamicLink.Builder shortLinkBuilder = com.google.firebase.dynamiclinks.FirebaseDynamicLinks.getInstance().createDynamicLink();
                shortLinkBuilder.setLongLink(dynamicLink.getUri());
                com.google.android.gms.tasks.Task<com.google.firebase.dynamiclinks.ShortDynamicLink> shortLinkTask = shortLinkBuilder.buildShortDynamicLink();
                // All listeners run on the main thread so they can touch views. The complete
                // listener fires after success, failure or cancel alike.
                shortLinkTask.addOnSuccessListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, new SharePostSuccessListener<>(savedPostsActivity2, postItem));
                shortLinkTask.addOnFailureListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, new ShareFailureListener(savedPostsActivity2));
                shortLinkTask.addOnCanceledListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, new HideProgressCancelListener(savedPostsActivity2));
                shortLinkTask.addOnCompleteListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, new HideProgressCompleteListener<>(savedPostsActivity2));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Returning true consumes the click for every item id, including ids that neither branch
        // handles.
        return true;
    }
}
