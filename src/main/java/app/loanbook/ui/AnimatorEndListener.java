package app.loanbook.ui;

import android.animation.Animator;

/**
 * Runs the callback when the animator ends; start, repeat and cancel do nothing here.
 */
public final class AnimatorEndListener implements Animator.AnimatorListener {
    @Override
    public void onAnimationCancel(Animator animator) {
        f0.s.b.k.g(animator, "animator");
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        f0.s.b.k.g(animator, "animator");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        f0.s.b.k.g(animator, "animator");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        f0.s.b.k.g(animator, "animator");
        // An Android animator that is cancelled also ends, so the callback runs after a cancel
        // too.
        this.callback.invoke();
    }

    public AnimatorEndListener(f0.s.a.a function) {
        this.callback = function;
    }

    public final f0.s.a.a callback;
}
