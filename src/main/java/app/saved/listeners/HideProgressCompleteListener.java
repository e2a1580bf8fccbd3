package app.saved.listeners;

import android.view.View;

import com.dalmeto.cash.ui.saved.SavedPostsActivity;

import app.ui.binding.ProgressOverlayBinding;

/**
 * Runs when the task completes, whatever its outcome, and hides the progress overlay.
 */
public final class HideProgressCompleteListener<TResult> implements f.k.a.c.p.d<f.k.c.o.d> {
    @Override
    public final void a(f.k.a.c.p.i<f.k.c.o.d> task) {
        f0.s.b.k.f(task, "it");
        ProgressOverlayBinding progressOverlayBinding = SavedPostsActivity.getBinding(activity).progressLayout;
        f0.s.b.k.e(progressOverlayBinding, "binding.progressLayout");
        View view = progressOverlayBinding.frame;
        f0.s.b.k.e(view, "binding.progressLayout.root");
        // The success listener may hide it too; setting GONE twice is harmless.
        view.setVisibility(View.GONE);
    }
    public final SavedPostsActivity activity;
    public HideProgressCompleteListener(SavedPostsActivity savedPostsActivity) {
        this.activity = savedPostsActivity;
    }
}
