/*
 * Shows saved posts in a RecyclerView as either a swipeable list or a grid, chosen by the mutable
 * viewMode field. getItemViewType returns the layout for the current mode, and onCreateViewHolder
 * inflates it into SwipeablePostViewHolder or PostViewHolder. onBindViewHolder fills the row and
 * attaches ItemClickListener instances that route taps to the four constructor callbacks.
 * DiffListAdapter computes list changes with the DiffUtil callback given here. A SwipeRevealLayout
 * helper tracks swipe state per post id and lets only one row stay open.
 */
package app.saved.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.response_posts.PostItem;

import app.list.adapter.DiffListAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SavedPostsAdapter extends DiffListAdapter<PostItem, RecyclerView.ViewHolder> {
    public final kotlin.jvm.functions.Function1<PostItem, kotlin.Unit> onBuyClick;
    public final kotlin.jvm.functions.Function1<PostItem, kotlin.Unit> onItemClick;
    public final Function3<PostItem, Integer, View, kotlin.Unit> onMoreClick;
    public final Function2<PostItem, Integer, kotlin.Unit> onRemoveItemClick;
    /**
     * Keeps each swipe row's open or closed state keyed by the post id as a string, so a recycled
     * holder does not show another row's state.
     */
    public final com.chauthai.swipereveallayout.ViewBinderHelper viewBinderHelper = new com.chauthai.swipereveallayout.ViewBinderHelper();
    /**
     * The adapter sends no change notification when this field is reassigned. Holders already
     * created keep their type until RecyclerView asks for new ones.
     */
    public ViewMode viewMode = ViewMode.List;

    /**
     * List pairs 1 column with the grid icon, and Grid pairs 2 columns with the list icon.
     */
    public enum ViewMode {
        List(1, R.drawable.ic_gridview),
        Grid(2, R.drawable.ic_listview);
        
        private final int columnCount;
        private final int drawableRes;

        ViewMode(int columnCount, int drawableRes) {
            this.columnCount = columnCount;
            this.drawableRes = drawableRes;
        }

        public final int getColumnCount() {
            return this.columnCount;
        }

        public final int getDrawableRes() {
            return this.drawableRes;
        }
    }

    public SavedPostsAdapter(kotlin.jvm.functions.Function1<? super PostItem, kotlin.Unit> onItemClick, kotlin.jvm.functions.Function1<? super PostItem, kotlin.Unit> onBuyClick, Function3<? super PostItem, ? super Integer, ? super View, kotlin.Unit> onMoreClick, Function2<? super PostItem, ? super Integer, kotlin.Unit> onRemoveItemClick) {
        super(new androidx.recyclerview.widget.DiffUtil.ItemCallback() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                PostItem postItem = (PostItem) oldItem;
                PostItem postItem2 = (PostItem) newItem;
                // Posts of different runtime classes never count as the same item, even with equal
                // ids. Same class plus equal ids does, and two null ids count as equal.
                if (!Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(postItem.getClass()), Reflection.getOrCreateKotlinClass(postItem2.getClass()))) {
                    return false;
                }
                return Intrinsics.areEqual(postItem.getId(), postItem2.getId());
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                PostItem postItem2 = (PostItem) newItem;
                // Contents are compared with whatever PostItem.equals checks. An unequal pair with
                // the same id is rebound in place.
                return Intrinsics.areEqual((PostItem) oldItem, postItem2);
            }
        });
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        Intrinsics.checkNotNullParameter(onBuyClick, "onBuyClick");
        Intrinsics.checkNotNullParameter(onMoreClick, "onMoreClick");
        Intrinsics.checkNotNullParameter(onRemoveItemClick, "onRemoveItemClick");
        // These casts only narrow the wildcard types; the same function objects are stored.
        this.onItemClick = (kotlin.jvm.functions.Function1<PostItem, kotlin.Unit>) onItemClick;
        this.onBuyClick = (kotlin.jvm.functions.Function1<PostItem, kotlin.Unit>) onBuyClick;
        this.onMoreClick = (Function3<PostItem, Integer, View, kotlin.Unit>) onMoreClick;
        this.onRemoveItemClick = (Function2<PostItem, Integer, kotlin.Unit>) onRemoveItemClick;
    }

    @Override
    public int getItemViewType(int i) {
        // Every position gets the same type, so all rows use one layout for the current mode. The
        // type value is the layout id that onCreateViewHolder inflates.
        int ordinal = this.viewMode.ordinal();
        if (ordinal == 0) {
            return R.layout.item_saved_post_list;
        }
        if (ordinal == 1) {
            return R.layout.item_post_grid;
        }
        // Throws if viewMode has an ordinal other than 0 or 1, which cannot happen with the two
        // constants shown.
        throw new kotlin.NoWhenBranchMatchedException();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        PostViewHolder swipeablePostViewHolder;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // i is the view type from getItemViewType, so it is a layout id. attachToRoot is false
        // because RecyclerView adds the view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false);
        // The holder class follows viewMode rather than i. Both agree as long as viewMode does not
        // change between the two calls.
        int ordinal = this.viewMode.ordinal();
        if (ordinal == 0) {
            Intrinsics.checkNotNullExpressionValue(inflate, "view");
            swipeablePostViewHolder = new SwipeablePostViewHolder(inflate);
        } else if (ordinal == 1) {
            Intrinsics.checkNotNullExpressionValue(inflate, "view");
            swipeablePostViewHolder = new PostViewHolder(inflate);
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return swipeablePostViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // SwipeablePostViewHolder is checked first because it is also a PostViewHolder. Swapping
        // the checks would bind list rows as grid rows with no swipe setup.
        if (holder instanceof SwipeablePostViewHolder) {
            SwipeablePostViewHolder swipeablePostViewHolder = (SwipeablePostViewHolder) holder;
            Object item = differ.getCurrentList().get(i);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
            swipeablePostViewHolder.bind((PostItem) item);
            // The swipe key is the post id unboxed with longValue, so a null id throws here.
            this.viewBinderHelper.bind(swipeablePostViewHolder.swipeRevealLayout, String.valueOf(getItem(swipeablePostViewHolder.getAdapterPosition()).getId().longValue()));
            // Each bind closes the row, so a recycled holder starts closed. setOpenOnlyOne(true)
            // then closes other rows whenever one opens.
            this.viewBinderHelper.closeLayout(String.valueOf(getItem(swipeablePostViewHolder.getAdapterPosition()).getId().longValue()));
            this.viewBinderHelper.setOpenOnlyOne(true);
            TextView textView = swipeablePostViewHolder.buyButton;
            Intrinsics.checkNotNullExpressionValue(textView, "holder.buyButton");
            // A fresh listener replaces the old one on every bind. Codes 0-3 match
            // ItemClickListener's list cases.
            textView.setOnClickListener(new ItemClickListener(0, this, holder));
            ConstraintLayout constraintLayout = swipeablePostViewHolder.savedItemLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "holder.savedViewItemLy");
            constraintLayout.setOnClickListener(new ItemClickListener(1, this, holder));
            ImageView imageView = swipeablePostViewHolder.moreButton;
            Intrinsics.checkNotNullExpressionValue(imageView, "holder.moreButton");
            imageView.setOnClickListener(new ItemClickListener(2, this, holder));
            FrameLayout frameLayout = swipeablePostViewHolder.swipeBackLayout;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "holder.removeItem");
            frameLayout.setOnClickListener(new ItemClickListener(3, this, holder));
        } else if (holder instanceof PostViewHolder) {
            PostViewHolder postViewHolder = (PostViewHolder) holder;
            Object item2 = differ.getCurrentList().get(i);
            Intrinsics.checkNotNullExpressionValue(item2, "getItem(position)");
            postViewHolder.bind((PostItem) item2);
            TextView textView2 = postViewHolder.buyButton;
            Intrinsics.checkNotNullExpressionValue(textView2, "holder.buyButton");
            // Codes 4-6 are the grid cases; the grid holder gets no remove listener.
            textView2.setOnClickListener(new ItemClickListener(4, this, holder));
            ConstraintLayout constraintLayout2 = postViewHolder.savedItemLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "holder.savedViewItemLy");
            constraintLayout2.setOnClickListener(new ItemClickListener(5, this, holder));
            ImageView imageView2 = postViewHolder.moreButton;
            Intrinsics.checkNotNullExpressionValue(imageView2, "holder.moreButton");
            imageView2.setOnClickListener(new ItemClickListener(6, this, holder));
        } else {
            // Only the two holder types built in onCreateViewHolder are accepted; any other holder
            // throws.
            throw new IllegalArgumentException();
        }
    }
}
