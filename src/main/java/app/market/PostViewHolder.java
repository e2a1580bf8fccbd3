/*
 * Holds the views of one post row: the image, name, location, price, buy button and more button,
 * each found once from the row view. A 4dp margin in pixels is computed on first access from the
 * row's resources through MarginSizeProvider, then cached by the Lazy.
 */
package app.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.response_posts.PostItem;

import app.list.adapter.BaseViewHolder;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PostViewHolder extends BaseViewHolder<PostItem> {
    public final ImageView imageView;
    public final TextView nameView;
    public final TextView locationView;
    public final TextView priceView;
    public final TextView buyButtonView;
    public final ImageView moreButtonView;
    /**
     * Holds a boxed Integer in pixels. The first value() call does the resource lookup and later
     * calls reuse the result.
     */
    public final Lazy marginSize;
    public final View itemView;

    public PostViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.itemView = view;
        this.imageView = itemView.findViewById(R.id.image);
        this.nameView = itemView.findViewById(R.id.name);
        this.locationView = itemView.findViewById(R.id.location);
        this.priceView = itemView.findViewById(R.id.price);
        this.buyButtonView = itemView.findViewById(R.id.buyButton);
        this.moreButtonView = itemView.findViewById(R.id.moreButton);
        this.marginSize = LazyKt.lazy(new MarginSizeProvider());
    }

    /**
     * Inner rather than static, so it can reach the itemView of its enclosing holder.
     */
    private final class MarginSizeProvider extends Lambda implements Function0 {
        MarginSizeProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            PostViewHolder viewHolder = PostViewHolder.this;
            return viewHolder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.margin_4dp);
        }
    }
}
