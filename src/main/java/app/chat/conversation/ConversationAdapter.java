package app.chat.conversation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.model.ConversationDiffCallback;
import app.chat.model.ConversationEntity;
import app.core.ItemListener;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.chat.ConversationViewHolder;
import com.dalmeto.cash.utilities.LastMessageHelper;

/**
 * Paged list of conversation rows with swipe layouts. Each row is registered with viewBinderHelper
 * under its conversationId.
 */
public class ConversationAdapter extends androidx.paging.PagedListAdapter<ConversationEntity, RecyclerView.ViewHolder> {

    public final ItemListener<ConversationEntity> clickListener;
    public final LastMessageHelper lastMessageHelper;
    public final com.chauthai.swipereveallayout.ViewBinderHelper viewBinderHelper;

    public ConversationAdapter(ItemListener<ConversationEntity> clickListener, LastMessageHelper lastMessageHelper) {
        super(new ConversationDiffCallback());
        this.viewBinderHelper = new com.chauthai.swipereveallayout.ViewBinderHelper();
        this.clickListener = clickListener;
        this.lastMessageHelper = lastMessageHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_conversation_swipe, parent, false);
        final ConversationViewHolder holder = new ConversationViewHolder(view, lastMessageHelper);
        holder.foregroundView.setOnClickListener(new ConversationItemClickListener(this, holder));
        holder.deleteView.setOnClickListener(new ConversationDeleteClickListener(this, holder));
        // This flag is set again on every view creation, so its value stays the same for all rows.
        viewBinderHelper.setOpenOnlyOne(true);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ConversationEntity item = getItem(position);

        // Null items and holders other than ConversationViewHolder are left unbound.
        if (item != null && holder instanceof ConversationViewHolder) {
            // conversationId is the key for this row's swipe layout, so it must differ between
            // conversations.
            viewBinderHelper.bind(((ConversationViewHolder) holder).swipeRevealLayout, item.conversationId);
            viewBinderHelper.closeLayout(item.conversationId);


            ((ConversationViewHolder) holder).bind(item);
        }
    }

    public ConversationEntity getItem(int position) {
        return super.getItem(position);
    }

}
