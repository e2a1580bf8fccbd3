/*
 * Animates three typing-indicator dots in a staggered, endless pulse. Each bind cancels and drops
 * the animators started by the previous bind. It then starts a fresh pair of scale animators for
 * each dot and keeps them in the list, so rebinding a reused row never stacks animations.
 */
package com.dalmeto.cash.ui.chat;

import android.animation.ObjectAnimator;
import android.view.View;

import butterknife.BindViews;
import butterknife.ButterKnife;

import com.dalmeto.cash.R;

import app.chat.model.MessageEntity;
import app.chat.conversation.MessageViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TypingStateViewHolder extends MessageViewHolder {

    @BindViews(value = {R.id.left, R.id.center, R.id.right})
    public List<View> views;

    /**
     * Holds every running animator so that the next bind can cancel them.
     */
    private final List<ObjectAnimator> animators = new ArrayList<>();

    public TypingStateViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(MessageEntity message) {
        for (ObjectAnimator animator : animators) {
            animator.cancel();
        }
        animators.clear();
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            ObjectAnimator animationX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.2f, 1.1f, 1.5f);
            ObjectAnimator animationY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.2f, 1.0f, 1.5f);

            animationX.setRepeatMode(ObjectAnimator.REVERSE);
            animationY.setRepeatMode(ObjectAnimator.REVERSE);

            animationX.setRepeatCount(ObjectAnimator.INFINITE);
            animationY.setRepeatCount(ObjectAnimator.INFINITE);

            // Each dot starts 333 ms after the one before, so left starts at 0, center at 333 and
            // right at 666. Each cycle lasts 888 ms and reverses without end.
            int delay = i * 333;
            animationX.setStartDelay(delay);
            animationY.setStartDelay(delay);

            animationX.setDuration(888);
            animationY.setDuration(888);

            animationX.start();
            animationY.start();
            animators.add(animationX);
            animators.add(animationY);
        }
    }
}
