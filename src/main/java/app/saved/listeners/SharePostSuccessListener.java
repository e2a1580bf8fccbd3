/*
 * Success listener for a Firebase short dynamic link task. It wraps the link in a plain-text send
 * Intent titled with the post's title, hides the saved-posts progress overlay and opens the system
 * share chooser.
 */
package app.saved.listeners;

import android.content.Intent;
import android.view.View;

import com.dalmeto.cash.networking.model.response_posts.PostItem;
import com.dalmeto.cash.ui.saved.SavedPostsActivity;

import app.ui.binding.ProgressOverlayBinding;

public final class SharePostSuccessListener<TResult> implements com.google.android.gms.tasks.OnSuccessListener {

    public SharePostSuccessListener(SavedPostsActivity savedPostsActivity, PostItem postItem) {
        this.activity = savedPostsActivity;
        this.post = postItem;
    }

    @Override
    public void onSuccess(Object obj) {
        com.google.firebase.dynamiclinks.ShortDynamicLink shortLink = (com.google.firebase.dynamiclinks.ShortDynamicLink) obj;
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shortLink, "it");
        // String.valueOf turns a null link into the text "null" rather than throwing.
        intent.putExtra("android.intent.extra.TEXT", String.valueOf(shortLink.getShortLink()));
        intent.putExtra("android.intent.extra.TITLE", post.getTitle());
        intent.setType("text/plain");
        // A null chooser title lets the system use its default heading.
        Intent createChooser = Intent.createChooser(intent, null);
        ProgressOverlayBinding progressOverlayBinding = SavedPostsActivity.getBinding(this.activity).progressLayout;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressOverlayBinding, "binding.progressLayout");
        View view = progressOverlayBinding.frame;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "binding.progressLayout.root");
        // The overlay is hidden before the chooser starts, so it is already gone when the user
        // returns.
        view.setVisibility(View.GONE);
        this.activity.startActivity(createChooser);
    }

    public final SavedPostsActivity activity;
    public final PostItem post;
}
