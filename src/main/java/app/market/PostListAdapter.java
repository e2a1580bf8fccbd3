/*
 * Shows PostItem rows in either a one-column list or a two-column grid layout and reports row
 * clicks to three callbacks supplied by the owner. The current ViewMode picks the layout:
 * getItemViewType returns the layout resource itself, and onCreateViewHolder inflates whatever
 * resource arrives as viewType. Each new holder gets three ButtonClickListener instances, while
 * onBindViewHolder fills photo, title, region, price and buy button from the item. List updates
 * are matched by class and id, then compared by equality.
 */
package app.market;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.list.adapter.DiffListAdapter;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.response_posts.PostItem;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PostListAdapter extends DiffListAdapter<PostItem, RecyclerView.ViewHolder> {
    /**
     * ButtonClickListener reads these directly: onBuyClick for type 0, onItemClick for type 1, and
     * onMoreClick, together with the tapped button, for type 2.
     */
    public final Function1<PostItem, Unit> onBuyClick;
    public final Function1<PostItem, Unit> onItemClick;
    public final Function2<PostItem, View, Unit> onMoreClick;
    /**
     * Starts as List; getItemViewType throws if it is ever null.
     */
    public ViewMode viewMode;

    /**
     * columnCount is 1 for List and 2 for Grid, and each mode also carries a drawable resource;
     * both are read only through the getters.
     */
    public enum ViewMode {
        List(1, R.drawable.ic_gridview),
        Grid(2, R.drawable.ic_listview);
        
        private final int columnCount;
        private final int drawableRes;

        private ViewMode(int i, int i2) {
            this.columnCount = i;
            this.drawableRes = i2;
        }

        public final int getColumnCount() {
            return this.columnCount;
        }

        public final int getDrawableRes() {
            return this.drawableRes;
        }
    }

    /**
     * The parameters arrive in the order item, buy, more, matching the names in the null checks.
     * The diff callback goes to the superclass, whose differ uses it to compute list changes.
     */
    public PostListAdapter(Function1<? super PostItem, Unit> function1, Function1<? super PostItem, Unit> function12, Function2<? super PostItem, ? super View, Unit> pVar) {
        super(new DiffUtil.ItemCallback() {
            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                PostItem newPost = (PostItem) newItem;
                return Intrinsics.areEqual((PostItem) oldItem, newPost);
            }

            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                // Two posts count as the same item only when their runtime classes match and their
                // ids are equal (null-safe). areContentsTheSame then uses PostItem equality to
                // decide whether a matched row must be rebound.
                PostItem newPost = (PostItem) newItem;
                PostItem oldPost = (PostItem) oldItem;
                return !Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(oldPost.getClass()), Reflection.getOrCreateKotlinClass(newPost.getClass())) ? false
                        : Intrinsics.areEqual(oldPost.getId(), newPost.getId());
            }
        });
        Intrinsics.checkNotNullParameter(function1, "onItemClick");
        Intrinsics.checkNotNullParameter(function12, "onBuyClick");
        Intrinsics.checkNotNullParameter(pVar, "onMoreClick");
        this.onItemClick = (Function1<PostItem, Unit>) function1;
        this.onBuyClick = (Function1<PostItem, Unit>) function12;
        this.onMoreClick = (Function2<PostItem, View, Unit>) pVar;
        this.viewMode = ViewMode.List;
    }

    /**
     * Only stores the mode and notifies nothing; the new layout applies the next time RecyclerView
     * asks getItemViewType for a row.
     */
    public final void setViewMode(ViewMode viewMode2) {
        Intrinsics.checkNotNullParameter(viewMode2, "mode");
        this.viewMode = viewMode2;
    }

    /**
     * The view type is a layout resource id, item_post_list for List and item_post_grid for Grid,
     * which onCreateViewHolder inflates directly.
     */
    @Override
    public int getItemViewType(int i) {
        ViewMode viewMode2 = this.viewMode;
        if (viewMode2 != null) {
            int ordinal = viewMode2.ordinal();
            if (ordinal == 0) {
                return R.layout.item_post_list;
            }
            if (ordinal == 1) {
                return R.layout.item_post_grid;
            }
            throw new NoWhenBranchMatchedException();
        }
        throw null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        PostViewHolder postViewHolder = (PostViewHolder) viewHolder;
        Object item = this.differ.getCurrentList().get(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        PostItem postItem = (PostItem) item;
        Intrinsics.checkNotNullParameter(postItem, "item");
        String photo = postItem.getPhoto();
        boolean z = true;
        if (photo == null || photo.length() == 0) {
            z = false;
        }
        // A null or empty photo counts as no photo: the image and the more button both get
        // elevation 0, and the placeholder is shown.
        if (!z) {
            ImageView imageView = postViewHolder.imageView;
            Intrinsics.checkNotNullExpressionValue(imageView, "image");
            imageView.setElevation(0.0f);
            ImageView imageView2 = postViewHolder.moreButtonView;
            Intrinsics.checkNotNullExpressionValue(imageView2, "moreButton");
            imageView2.setElevation(0.0f);
            postViewHolder.imageView.setImageResource(R.drawable.placeholder_image);
        } else {
            ImageView imageView3 = postViewHolder.imageView;
            Intrinsics.checkNotNullExpressionValue(imageView3, "image");
            // With a photo, the image is raised by marginSize and the more button one unit higher
            // so it draws above the image; for example, marginSize 8 gives elevations 8 and 9.
            imageView3.setElevation((float) ((Number) postViewHolder.marginSize.getValue()).intValue());
            ImageView imageView4 = postViewHolder.moreButtonView;
            Intrinsics.checkNotNullExpressionValue(imageView4, "moreButton");
            imageView4.setElevation((float) (((Number) postViewHolder.marginSize.getValue()).intValue() + 1));
            ImageView imageView5 = postViewHolder.imageView;
            Intrinsics.checkNotNullExpressionValue(imageView5, "image");
            common.util.ViewModelUtils.loadImage(imageView5, postItem.getPhoto(), R.drawable.placeholder_image);
        }
        TextView textView = postViewHolder.nameView;
        Intrinsics.checkNotNullExpressionValue(textView, "name");
        textView.setText(postItem.getTitle());
        TextView textView2 = postViewHolder.locationView;
        Intrinsics.checkNotNullExpressionValue(textView2, "location");
        textView2.setText(postItem.region);
        TextView textView3 = postViewHolder.priceView;
        Intrinsics.checkNotNullExpressionValue(textView3, "price");
        StringBuilder v = new StringBuilder();
        Long price = postItem.getPrice();
        // For example, a price of 1500 becomes formatLong(1500), a space, then the AMD string. A
        // null price appends the text null, but the price view is hidden below.
        v.append(price != null ? app.ui.profile2.AppUtils.getInstance().formatLong(price.longValue()) : null);
        v.append(' ');
        v.append(postViewHolder.itemView.getContext().getString(R.string.AMD));
        textView3.setText(v.toString());
        View view = postViewHolder.buyButtonView;
        Intrinsics.checkNotNullExpressionValue(view, "buyButton");
        // When canBuy is false the buy button is INVISIBLE (4) and keeps its space in the layout;
        // when true it is VISIBLE.
        view.setVisibility(!postItem.canBuy.booleanValue() ? 4 : 0);
        View view2 = postViewHolder.priceView;
        Intrinsics.checkNotNullExpressionValue(view2, "price");
        // A null price gives GONE (8), which removes the view from layout; any price gives VISIBLE
        // (0).
        view2.setVisibility((postItem.getPrice() == null ? 0 : 1) == 0 ? 8 : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // viewType is the layout id from getItemViewType; attachToRoot is false because
        // RecyclerView adds the view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        PostViewHolder postViewHolder = new PostViewHolder(inflate);
        View view = postViewHolder.buyButtonView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.buyButton");
        // Listeners are attached once per holder, not per bind, and resolve the item from the
        // holder's position when clicked.
        view.setOnClickListener(new ButtonClickListener(0, this, postViewHolder));
        View view2 = postViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view2, "holder.itemView");
        view2.setOnClickListener(new ButtonClickListener(1, this, postViewHolder));
        ImageView imageView = postViewHolder.moreButtonView;
        Intrinsics.checkNotNullExpressionValue(imageView, "holder.moreButton");
        imageView.setOnClickListener(new ButtonClickListener(2, this, postViewHolder));
        return postViewHolder;
    }
}
