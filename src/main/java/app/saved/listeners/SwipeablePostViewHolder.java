/*
 * Extends the grid holder for list rows by adding the swipe-reveal container and the back layout
 * behind it. The adapter binds the container to the post id and uses the back layout as the remove
 * target.
 */
package app.saved.listeners;

import android.view.View;
import android.widget.FrameLayout;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.dalmeto.cash.R;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeablePostViewHolder extends PostViewHolder {
    public final View containerView;
    public final FrameLayout swipeBackLayout;
    public final SwipeRevealLayout swipeRevealLayout;

    public SwipeablePostViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.containerView = view;
        this.swipeBackLayout = (FrameLayout) view.findViewById(R.id.swipe_layout_my_post_item_back);
        this.swipeRevealLayout = (SwipeRevealLayout) view.findViewById(R.id.transaction_swipe_delete_layout);
    }
}
