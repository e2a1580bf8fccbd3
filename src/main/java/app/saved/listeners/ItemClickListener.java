/*
 * Turns taps on saved-post rows into calls on the adapter's four callbacks. SavedPostsAdapter
 * creates one instance per clickable view at bind time, passing itself, the holder and a code. At
 * click time the holder's current position selects the item, and the code selects onBuyClick,
 * onItemClick, onMoreClick or onRemoveItemClick. Codes 0-2 and 4-6 mirror each other for the two
 * holder types, and only the list set has a remove case.
 */
package app.saved.listeners;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.cash.networking.model.response_posts.PostItem;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves every row click. action picks both the callback and the holder cast.
 * Case 2 casts to SwipeablePostViewHolder, so a plain PostViewHolder with that code throws
 * ClassCastException.
 */
public final class ItemClickListener implements View.OnClickListener {
    // 0-3: swipeable list holder, 4-6: grid holder
    public final int action;
    /**
     * Always a SavedPostsAdapter in the shown code; it is held as Object and cast inside each
     * case.
     */
    public final Object adapter;
    /**
     * The row's holder, whose adapter position is read on each click. Codes 2 and 6 also cast it
     * to reach moreButton.
     */
    public final Object holder;

    public ItemClickListener(int action, Object adapter, Object holder) {
        this.action = action;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Item and position are read at click time through getAdapterPosition, not at bind time. A
        // click therefore follows its item after rows shift. During a layout change the position
        // can be NO_POSITION (-1), and the click is then ignored.
        int adapterPosition = ((RecyclerView.ViewHolder) this.holder).getAdapterPosition();
        if (adapterPosition < 0) {
            return;
        }
        // Example: tapping the more button on the third list row gives code 2 and position 2,
        // which calls onMoreClick(item, 2, moreButton).
        switch (this.action) {
            case 0: {
                PostItem item = ((SavedPostsAdapter) this.adapter).getItem(adapterPosition);
                kotlin.jvm.functions.Function1 onBuyClick = ((SavedPostsAdapter) this.adapter).onBuyClick;
                Intrinsics.checkNotNullExpressionValue(item, "item");
                onBuyClick.invoke(item);
                return;
            }
            case 1: {
                PostItem item = ((SavedPostsAdapter) this.adapter).getItem(adapterPosition);
                kotlin.jvm.functions.Function1 onItemClick = ((SavedPostsAdapter) this.adapter).onItemClick;
                Intrinsics.checkNotNullExpressionValue(item, "item");
                onItemClick.invoke(item);
                return;
            }
            case 2: {
                PostItem item = ((SavedPostsAdapter) this.adapter).getItem(adapterPosition);
                Function3 onMoreClick = ((SavedPostsAdapter) this.adapter).onMoreClick;
                Intrinsics.checkNotNullExpressionValue(item, "item");
                Integer position = adapterPosition;
                // The button itself goes out as the View argument of onMoreClick. Here it comes
                // from the swipeable holder.
                ImageView imageView = ((SwipeablePostViewHolder) ((RecyclerView.ViewHolder) this.holder)).moreButton;
                Intrinsics.checkNotNullExpressionValue(imageView, "holder.moreButton");
                onMoreClick.invoke(item, position, imageView);
                return;
            }
            case 3: {
                PostItem item = ((SavedPostsAdapter) this.adapter).getItem(adapterPosition);
                Function2 onRemoveItemClick = ((SavedPostsAdapter) this.adapter).onRemoveItemClick;
                Intrinsics.checkNotNullExpressionValue(item, "item");
                // Remove passes the item and its current position. The grid codes have no remove
                // case because PostViewHolder has no swipe-back layout.
                onRemoveItemClick.invoke(item, Integer.valueOf(adapterPosition));
                return;
            }
            case 4: {
                PostItem item = ((SavedPostsAdapter) this.adapter).getItem(adapterPosition);
                kotlin.jvm.functions.Function1 onBuyClick = ((SavedPostsAdapter) this.adapter).onBuyClick;
                Intrinsics.checkNotNullExpressionValue(item, "item");
                onBuyClick.invoke(item);
                return;
            }
            case 5: {
                PostItem item = ((SavedPostsAdapter) this.adapter).getItem(adapterPosition);
                kotlin.jvm.functions.Function1 onItemClick = ((SavedPostsAdapter) this.adapter).onItemClick;
                Intrinsics.checkNotNullExpressionValue(item, "item");
                onItemClick.invoke(item);
                return;
            }
            case 6: {
                PostItem item = ((SavedPostsAdapter) this.adapter).getItem(adapterPosition);
                Function3 onMoreClick = ((SavedPostsAdapter) this.adapter).onMoreClick;
                Intrinsics.checkNotNullExpressionValue(item, "item");
                Integer position = adapterPosition;
                ImageView imageView = ((PostViewHolder) ((RecyclerView.ViewHolder) this.holder)).moreButton;
                Intrinsics.checkNotNullExpressionValue(imageView, "holder.moreButton");
                onMoreClick.invoke(item, position, imageView);
                return;
            }
            // Codes outside 0-6 end here. Throwing null raises a NullPointerException, and the
            // adapter only creates codes 0 through 6.
            default:
                throw null;
        }
    }
}
