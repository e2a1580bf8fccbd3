/*
 * Failure listener for the saved-posts share flow. It logs the exception with Timber at debug
 * level and hides the progress overlay frame, so the overlay does not stay visible after a
 * failure; no message is shown to the user here.
 */
package app.saved.listeners;

import android.view.View;

import com.dalmeto.cash.ui.saved.SavedPostsActivity;

import app.ui.binding.ProgressOverlayBinding;

public final class ShareFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    @Override
    public final void onFailure(Exception it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        timber.log.Timber.d(it);
        ProgressOverlayBinding progressOverlayBinding = SavedPostsActivity.getBinding(activity).progressLayout;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressOverlayBinding, "binding.progressLayout");
        View view = progressOverlayBinding.frame;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "binding.progressLayout.root");
        view.setVisibility(View.GONE);
    }
    public final SavedPostsActivity activity;
    public ShareFailureListener(SavedPostsActivity savedPostsActivity) {
        this.activity = savedPostsActivity;
    }
}
