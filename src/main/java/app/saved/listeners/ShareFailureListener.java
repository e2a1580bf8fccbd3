package app.saved.listeners;

import android.view.View;

import com.dalmeto.cash.ui.saved.SavedPostsActivity;

import app.ui.binding.ProgressOverlayBinding;

/**
 * On a failed share, logs the exception and hides the progress overlay so it does not stay on
 * screen.
 */
public final class ShareFailureListener implements f.k.a.c.p.e {
    @Override
    public final void b(Exception it) {
        f0.s.b.k.f(it, "it");
        n0.a.a.d.b(it);
        ProgressOverlayBinding progressOverlayBinding = SavedPostsActivity.getBinding(activity).progressLayout;
        f0.s.b.k.e(progressOverlayBinding, "binding.progressLayout");
        View view = progressOverlayBinding.frame;
        f0.s.b.k.e(view, "binding.progressLayout.root");
        // Hiding an already hidden overlay has no further effect.
        view.setVisibility(View.GONE);
    }
    public final SavedPostsActivity activity;
    public ShareFailureListener(SavedPostsActivity savedPostsActivity) {
        this.activity = savedPostsActivity;
    }
}
