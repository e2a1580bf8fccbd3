/*
 * Binds the user's posts into swipeable rows of a diffing list adapter. Lists reach the adapter's
 * differ, which matches rows with the item callback below. onBindViewHolder then fills each
 * PostViewHolder with price, image, title, status, region and swipe state, and hands it the shared
 * action listener. Whether a price is shown depends on the current account type from
 * WalletRepository. The ViewBinderHelper keys swipe state by post id so that only one row stays
 * open.
 */
package app.ralmevio;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.base.AppRequestBuilder;
import app.base.AppRequestManager;
import app.list.adapter.DiffListAdapter;
import app.chat.data.WalletRepository;
import app.profile.UserProfile.AccountType;
import app.ui.profile2.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.response_posts.PostItem;

import com.chauthai.swipereveallayout.ViewBinderHelper;

public class MyPostsAdapter extends DiffListAdapter<PostItem, RecyclerView.ViewHolder> {

    /**
     * Shared by every row; it holds the open or closed swipe state for each post id.
     */
    public final ViewBinderHelper viewBinder = new ViewBinderHelper();
    public MyPostsListener listener;

    /**
     * One instance is handed to every bound holder; the empty anonymous subclass adds no members
     * to ActionListenerImpl.
     */
    public PostViewHolder.PostActionListener actionListener = new ActionListenerImpl(this) {
    };

    public MyPostsAdapter(WalletRepository viewModel) {
        super(new DiffUtil.ItemCallback<PostItem>() {
            @Override
            public boolean areItemsTheSame(PostItem oldItem, PostItem newItem) {
                // Identity includes the edited flag, so a post that turns edited is diffed as one
                // row removed and a new one inserted, not as a changed row.
                return oldItem.getId().equals(newItem.getId()) && oldItem.getEdited() == newItem.getEdited();
            }

            @Override
            public boolean areContentsTheSame(PostItem oldItem, PostItem newItem) {
                // Relies on PostItem.equals to decide whether a matched row needs rebinding.
                return oldItem.equals(newItem);
            }
        });

        this.viewModel = viewModel;
    }

    public final WalletRepository viewModel;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        // The cast holds because onCreateViewHolder creates only PostViewHolder instances.
        PostViewHolder holder = (PostViewHolder) holder1;
        PostItem item = differ.getCurrentList().get(position);
        Context context = holder.itemView.getContext();
        // Prices are shown only for business accounts
        if(viewModel.getCurrent().accountType.getValue().equals(AccountType.Business.getValue())) {
            holder.priceView.setVisibility(View.VISIBLE);
            // For business accounts: no price but editable shows the add-price prompt in light
            // text and leaves the view clickable; a set price shows the formatted amount and
            // disables clicks; no price and not editable hides the view.
            if(item.getPrice() == null && item.getCanEdit()) {
                String text = context.getResources().getString(R.string.add_price_with_plus);
                holder.priceView.setText(text);
                holder.priceView.setTextColor(ContextCompat.getColor(context, R.color.textColorExtraLight));
                holder.priceView.setEnabled(item.getCanEdit());
            } else if(item.getPrice() != null) {
                String price = AppUtils.getInstance().formatLong(item.getPrice()) + " " + holder1.itemView.getContext().getString(R.string.AMD);
                holder.priceView.setText(price);
                holder.priceView.setTextColor(ContextCompat.getColor(context, R.color.textColorRegular));
                holder.priceView.setEnabled(false);
            } else {
                holder.priceView.setVisibility(View.GONE);
            }
        } else {
            holder.priceView.setVisibility(View.GONE);
        }
        // The request manager is cast to the app's own subclass so the placeholder is applied
        // through AppRequestBuilder.
        AppRequestManager glide = (AppRequestManager) Glide.with(context);
        Uri uri = Uri.parse(item.getSmallImage());
        RequestBuilder request = glide.asDrawable();
        request.load(uri);
        ((AppRequestBuilder) request).placeholder(R.drawable.placeholder_image).into(holder.image);

        holder.titleView.setText(item.getTitle());

        if(item.getPostStatus() != null) {
            holder.statusView.setText(holder1.itemView.getContext().getString(item.getPostStatus().getText()).toUpperCase());
            // The background is chosen by the enum ordinal; any ordinal other than 0, 1 and 3
            // keeps whatever background the view already has.
            switch (item.getPostStatus().ordinal()) {
                case 0:
                    holder.statusView.setBackground(holder1.itemView.getContext().getResources().getDrawable(R.drawable.approved_shape));
                    break;
                case 1:
                    holder.statusView.setBackground(holder1.itemView.getContext().getResources().getDrawable(R.drawable.pending_shape));
                    break;
                case 3:
                    holder.statusView.setBackground(holder1.itemView.getContext().getResources().getDrawable(R.drawable.rejected_shape));
                    break;
            }
        }

        holder.actionListener = actionListener;

        // Binding by post id ties this layout to that post's swipe state; closeLayout then shuts
        // it on every bind, and setOpenOnlyOne lets only one row be open at a time.
        viewBinder.bind(holder.swipeLayout, String.valueOf(item.getId()));
        viewBinder.closeLayout(String.valueOf(item.getId()));
        viewBinder.setOpenOnlyOne(true);
        holder.regionView.setText(item.getRegion());

        // Edited or CPF posts cannot be swiped
        if (item.getEdited() || item.getCpf()) {
            // Both branches set the lock because a recycled holder keeps the setting from the row
            // it showed before.
            holder.swipeLayout.setLockDrag(true);
        } else {
            holder.swipeLayout.setLockDrag(false);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_my_post_item,
                parent,
                false);

        return new PostViewHolder(item);
    }

    public interface MyPostsListener {

    }

    public static class ActionListenerImpl implements PostViewHolder.PostActionListener {
        public final MyPostsAdapter adapter;

        public ActionListenerImpl(MyPostsAdapter adapter) {
            this.adapter = adapter;
        }
    }
}
