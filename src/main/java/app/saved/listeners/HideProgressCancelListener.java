/*
 * Play services task listener for the saved-posts screen. When the task is cancelled, it looks up
 * the activity's binding through SavedPostsActivity.getBinding and sets the progress overlay frame
 * to GONE, so the overlay is not left visible after a cancelled task.
 */
package app.saved.listeners;

import android.view.View;

import com.dalmeto.cash.ui.saved.SavedPostsActivity;

import app.ui.binding.ProgressOverlayBinding;

public final class HideProgressCancelListener implements com.google.android.gms.tasks.OnCanceledListener {
    @Override
    public final void onCanceled() {
        ProgressOverlayBinding progressOverlayBinding = SavedPostsActivity.getBinding(activity).progressLayout;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressOverlayBinding, "binding.progressLayout");
        View view = progressOverlayBinding.frame;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "binding.progressLayout.root");
        view.setVisibility(View.GONE);
    }
    public final SavedPostsActivity activity;
    public HideProgressCancelListener(SavedPostsActivity savedPostsActivity) {
        this.activity = savedPostsActivity;
    }
}
