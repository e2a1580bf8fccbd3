package app.saved.listeners;

import android.view.View;

import com.dalmeto.cash.ui.saved.SavedPostsActivity;

import app.ui.binding.ProgressOverlayBinding;

/**
 * On a cancelled task, hides the progress overlay so the screen is usable again.
 */
public final class HideProgressCancelListener implements f.k.a.c.p.c {
    @Override
    public final void c() {
        ProgressOverlayBinding progressOverlayBinding = SavedPostsActivity.getBinding(activity).progressLayout;
        f0.s.b.k.e(progressOverlayBinding, "binding.progressLayout");
        View view = progressOverlayBinding.frame;
        f0.s.b.k.e(view, "binding.progressLayout.root");
        view.setVisibility(View.GONE);
    }
    public final SavedPostsActivity activity;
    public HideProgressCancelListener(SavedPostsActivity savedPostsActivity) {
        this.activity = savedPostsActivity;
    }
}
