/*
 * A placeholder message row. The constructor picks a random side, shows that bubble, hides the
 * other and starts the shimmer. bind ignores its message, so the row looks the same whatever it is
 * bound to.
 */
package com.dalmeto.cash.ui.chat;

import android.animation.ValueAnimator;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.chat.model.MessageEntity;
import app.chat.conversation.MessageViewHolder;

import java.util.Random;

public class PlaceHolderViewHolder extends MessageViewHolder {

    public PlaceHolderViewHolder(View itemView) {
        super(itemView);
        // The three fields are null until this call, and the visibility and shimmer calls below
        // need them.
        ButterKnife.bind(this, itemView);


        // nextInt() can be negative, and Java's % keeps the sign, so odd values give 1 or -1 and
        // both reach the else branch; for example, -3 % 2 is -1, which shows the left view.
        if (new Random().nextInt() % 2 == 0) {
            leftView.setVisibility(View.GONE);
            rightView.setVisibility(View.VISIBLE);
        } else {
            leftView.setVisibility(View.VISIBLE);
            rightView.setVisibility(View.GONE);
        }

        // Start the shimmer animation once the drawable is attached
        // A running animator is left alone. Without an animator, nothing starts.
        shimmerFrameLayout.startShimmer();


    }


    @BindView(com.dalmeto.cash.R.id.leftView)
    public View leftView;
    @BindView(com.dalmeto.cash.R.id.rightView)
    public View rightView;
    @BindView(com.dalmeto.cash.R.id.shimmer)
    public com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout;

    @Override
    public void bind(MessageEntity message) {

    }
}
