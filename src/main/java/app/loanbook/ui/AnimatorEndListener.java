/*
 * Adapts an Android animator listener so that one no-argument callback runs when an animation
 * ends. The start, repeat and cancel events only check their argument for null.
 */
package app.loanbook.ui;

import android.animation.Animator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatorEndListener implements Animator.AnimatorListener {
    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }

    /**
     * Android also calls onAnimationEnd after a cancel, so the callback runs for cancelled
     * animations too.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
        this.callback.invoke();
    }

    public AnimatorEndListener(Function0 function) {
        this.callback = function;
    }

    public final Function0 callback;
}
