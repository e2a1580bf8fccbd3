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
import f0.s.a.p;
import f0.s.a.q;
import f0.s.b.k;
import f0.s.b.r;

/**
 * Shows saved posts as a swipeable list or as a grid. viewMode picks both the row layout and the
 * holder class.
 */
public final class SavedPostsAdapter extends DiffListAdapter<PostItem, RecyclerView.ViewHolder> {
    public final f0.s.a.l<PostItem, f0.n> onBuyClick;
    public final f0.s.a.l<PostItem, f0.n> onItemClick;
    public final q<PostItem, Integer, View, f0.n> onMoreClick;
    public final p<PostItem, Integer, f0.n> onRemoveItemClick;
    public final f.f.a.b viewBinderHelper = new f.f.a.b();
    public ViewMode viewMode = ViewMode.List;

    /**
     * columnCount is 1 for List and 2 for Grid. List carries ic_gridview and Grid carries
     * ic_listview.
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

    public SavedPostsAdapter(f0.s.a.l<? super PostItem, f0.n> onItemClick, f0.s.a.l<? super PostItem, f0.n> onBuyClick, q<? super PostItem, ? super Integer, ? super View, f0.n> onMoreClick, p<? super PostItem, ? super Integer, f0.n> onRemoveItemClick) {
        // Two items count as the same only if both the class check and the id check pass. A class
        // mismatch returns false before ids are compared.
        super(new a0.x.b.m.d() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                PostItem postItem = (PostItem) oldItem;
                PostItem postItem2 = (PostItem) newItem;
                if (!k.b(r.a(postItem.getClass()), r.a(postItem2.getClass()))) {
                    return false;
                }
                return k.b(postItem.getId(), postItem2.getId());
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                PostItem postItem2 = (PostItem) newItem;
                return k.b((PostItem) oldItem, postItem2);
            }
        });
        k.f(onItemClick, "onItemClick");
        k.f(onBuyClick, "onBuyClick");
        k.f(onMoreClick, "onMoreClick");
        k.f(onRemoveItemClick, "onRemoveItemClick");
        this.onItemClick = (f0.s.a.l<PostItem, f0.n>) onItemClick;
        this.onBuyClick = (f0.s.a.l<PostItem, f0.n>) onBuyClick;
        this.onMoreClick = (q<PostItem, Integer, View, f0.n>) onMoreClick;
        this.onRemoveItemClick = (p<PostItem, Integer, f0.n>) onRemoveItemClick;
    }

    /**
     * The view type is the layout resource id itself, so onCreateViewHolder inflates i directly.
     */
    @Override
    public int getItemViewType(int i) {
        // Ordinal 0 is List and ordinal 1 is Grid. A new ViewMode without a branch here and in
        // onCreateViewHolder reaches the throw.
        int ordinal = this.viewMode.ordinal();
        if (ordinal == 0) {
            return R.layout.item_saved_post_list;
        }
        if (ordinal == 1) {
            return R.layout.item_post_grid;
        }
        throw new f0.f_2();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        PostViewHolder swipeablePostViewHolder;
        k.f(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false);
        // The holder class follows the current viewMode, not i. The two agree only while viewMode
        // is unchanged between getItemViewType and creation.
        int ordinal = this.viewMode.ordinal();
        if (ordinal == 0) {
            k.e(inflate, "view");
            swipeablePostViewHolder = new SwipeablePostViewHolder(inflate);
        } else if (ordinal == 1) {
            k.e(inflate, "view");
            swipeablePostViewHolder = new PostViewHolder(inflate);
        } else {
            throw new f0.f_2();
        }
        return swipeablePostViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        k.f(holder, "holder");
        // SwipeablePostViewHolder extends PostViewHolder, so it must be tested first. The other
        // order would bind list rows without swipe or remove handling.
        if (holder instanceof SwipeablePostViewHolder) {
            SwipeablePostViewHolder swipeablePostViewHolder = (SwipeablePostViewHolder) holder;
            Object item = a_4.f.get(i);
            k.e(item, "getItem(position)");
            swipeablePostViewHolder.bind((PostItem) item);
            // Both viewBinderHelper calls take the item id as text, for example id 42 gives "42".
            // A null id throws when unboxed.
            this.viewBinderHelper.a(swipeablePostViewHolder.swipeRevealLayout, String.valueOf(getItemAt(swipeablePostViewHolder.getAdapterPosition()).getId().longValue()));
            this.viewBinderHelper.b(String.valueOf(getItemAt(swipeablePostViewHolder.getAdapterPosition()).getId().longValue()));
            this.viewBinderHelper.d = true;
            TextView textView = swipeablePostViewHolder.buyButton;
            k.e(textView, "holder.buyButton");
            // Codes 0-3 here and 4-6 below must match the cases in ItemClickListener. Grid rows
            // get no remove listener.
            textView.setOnClickListener(new ItemClickListener(0, this, holder));
            ConstraintLayout constraintLayout = swipeablePostViewHolder.savedItemLayout;
            k.e(constraintLayout, "holder.savedViewItemLy");
            constraintLayout.setOnClickListener(new ItemClickListener(1, this, holder));
            ImageView imageView = swipeablePostViewHolder.moreButton;
            k.e(imageView, "holder.moreButton");
            imageView.setOnClickListener(new ItemClickListener(2, this, holder));
            FrameLayout frameLayout = swipeablePostViewHolder.swipeBackLayout;
            k.e(frameLayout, "holder.removeItem");
            frameLayout.setOnClickListener(new ItemClickListener(3, this, holder));
        } else if (holder instanceof PostViewHolder) {
            PostViewHolder postViewHolder = (PostViewHolder) holder;
            Object item2 = a_4.f.get(i);
            k.e(item2, "getItem(position)");
            postViewHolder.bind((PostItem) item2);
            TextView textView2 = postViewHolder.buyButton;
            k.e(textView2, "holder.buyButton");
            textView2.setOnClickListener(new ItemClickListener(4, this, holder));
            ConstraintLayout constraintLayout2 = postViewHolder.savedItemLayout;
            k.e(constraintLayout2, "holder.savedViewItemLy");
            constraintLayout2.setOnClickListener(new ItemClickListener(5, this, holder));
            ImageView imageView2 = postViewHolder.moreButton;
            k.e(imageView2, "holder.moreButton");
            imageView2.setOnClickListener(new ItemClickListener(6, this, holder));
        } else {
            throw new IllegalArgumentException();
        }
    }
}
