/*
 * Handles the three click targets of a post row. A type code fixed at construction decides whether
 * a click goes to the adapter's buy, item or more callback. At click time it reads the holder's
 * current adapter position and fetches that PostItem from the adapter, so one listener per holder
 * stays correct as the holder is recycled.
 */
package app.market;

import android.view.View;
import android.widget.ImageView;

import com.dalmeto.cash.networking.model.response_posts.PostItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * 0 routes to onBuyClick, 1 to onItemClick and 2 to onMoreClick; any other value throws when
     * clicked.
     */
    public final int clickType;
    public final Object holderRef;
    public final Object adapterRef;

    /**
     * The second argument is the PostListAdapter and the third is the PostViewHolder, in the order
     * PostListAdapter passes them.
     */
    public ButtonClickListener(int i, Object obj, Object obj2) {
        this.clickType = i;
        this.adapterRef = obj;
        this.holderRef = obj2;
    }

    @Override 
    public final void onClick(View view) {
        int position = ((PostViewHolder)this.holderRef).getAdapterPosition();
        // A negative position, such as RecyclerView's -1 for a holder not bound to an item, drops
        // the click.
        if (position < 0) {
            return;
        }
        int i = this.clickType;
        if (i != 0) {
            if (i == 1) {
                PostItem item = ((PostListAdapter)this.adapterRef).getItem(position);
                Function1 function1 = ((PostListAdapter)this.adapterRef).onItemClick;
                Intrinsics.checkNotNullExpressionValue(item, "item");
                function1.invoke(item);
            } else if (i == 2) {
                PostItem item2 = ((PostListAdapter)this.adapterRef).getItem(position);
                Function2<PostItem, View, Unit> pVar = ((PostListAdapter)this.adapterRef).onMoreClick;
                Intrinsics.checkNotNullExpressionValue(item2, "item");
                ImageView imageView = ((PostViewHolder)this.holderRef).moreButtonView;
                Intrinsics.checkNotNullExpressionValue(imageView, "holder.moreButton");
                pVar.invoke(item2, imageView);
            } else {
                throw null;
            }
        } else {
            PostItem item3 = ((PostListAdapter)this.adapterRef).getItem(position);
            Function1 function13 = ((PostListAdapter)this.adapterRef).onBuyClick;
            Intrinsics.checkNotNullExpressionValue(item3, "item");
            function13.invoke(item3);
        }
    }
}
