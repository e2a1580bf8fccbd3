/*
 * Completion listener for a Firebase short dynamic link task on the saved-posts screen. It hides
 * the progress overlay frame when the task finishes, whatever the result, so success, failure and
 * cancellation all end with the overlay gone. It reads nothing from the task, and the activity
 * must still hold its binding when it runs.
 */
package app.saved.listeners;

import android.view.View;

import com.dalmeto.cash.ui.saved.SavedPostsActivity;

import app.ui.binding.ProgressOverlayBinding;

public final class HideProgressCompleteListener<TResult> implements com.google.android.gms.tasks.OnCompleteListener<com.google.firebase.dynamiclinks.ShortDynamicLink> {
    @Override
    public final void onComplete(com.google.android.gms.tasks.Task<com.google.firebase.dynamiclinks.ShortDynamicLink> task) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "it");
        ProgressOverlayBinding progressOverlayBinding = SavedPostsActivity.getBinding(activity).progressLayout;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressOverlayBinding, "binding.progressLayout");
        View view = progressOverlayBinding.frame;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "binding.progressLayout.root");
        view.setVisibility(View.GONE);
    }
    public final SavedPostsActivity activity;
    public HideProgressCompleteListener(SavedPostsActivity savedPostsActivity) {
        this.activity = savedPostsActivity;
    }
}
