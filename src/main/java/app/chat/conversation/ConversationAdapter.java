/*
 * Two paged RecyclerView adapters for chat. The outer one lists conversations as swipeable rows
 * whose click and delete actions go to an ItemListener. The nested MessagesAdapter renders the
 * messages of one conversation. It picks a numeric view type from whether the current user sent
 * the message and from the payload type, creates the matching holder for that code, and binds it
 * with selection state and the next item for the date header. Both read items through
 * PagedListAdapter, so positions that are not loaded yet come back as null.
 */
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
import android.util.LongSparseArray;
import app.chat.model.MessageEntity;
import com.dalmeto.cash.chat.MessageContent;
import com.dalmeto.cash.chat.MessageType;
import com.dalmeto.cash.ui.chat.PlaceHolderViewHolder;
import com.dalmeto.cash.ui.chat.ReceivedFileMessageViewHolder;
import com.dalmeto.cash.ui.chat.ReceivedMultiImageViewHolder;
import com.dalmeto.cash.ui.chat.ReceivedPaymentMessageViewHolder;
import com.dalmeto.cash.ui.chat.ReceivedPostMessageViewHolder;
import com.dalmeto.cash.ui.chat.SentFileMessageViewHolder;
import com.dalmeto.cash.ui.chat.SentMessageViewHolder;
import com.dalmeto.cash.ui.chat.SentMultiImageMessageViewHolder;
import com.dalmeto.cash.ui.chat.SentPaymentMessageViewHolder;
import com.dalmeto.cash.ui.chat.TypingStateViewHolder;
import java.util.HashMap;
import java.util.Objects;

/**
 * Diffing uses ConversationDiffCallback; each row is a swipe layout whose open state
 * viewBinderHelper tracks.
 */
public class ConversationAdapter extends androidx.paging.PagedListAdapter<ConversationEntity, RecyclerView.ViewHolder> {

    public final ItemListener<ConversationEntity> clickListener;
    public final LastMessageHelper lastMessageHelper;
    /**
     * Tracks swipe state per conversationId; DeleteConfirmListener also closes rows through it.
     */
    public final com.chauthai.swipereveallayout.ViewBinderHelper viewBinderHelper;

    public ConversationAdapter(ItemListener<ConversationEntity> clickListener, LastMessageHelper lastMessageHelper) {
        super(new ConversationDiffCallback());
        this.viewBinderHelper = new com.chauthai.swipereveallayout.ViewBinderHelper();
        this.clickListener = clickListener;
        this.lastMessageHelper = lastMessageHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself; the parent is
        // passed so layout params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_conversation_swipe, parent, false);
        final ConversationViewHolder holder = new ConversationViewHolder(view, lastMessageHelper);
        // Listeners are set once per created holder, so rebinding the holder to another item keeps
        // them.
        holder.foregroundView.setOnClickListener(new ConversationItemClickListener(this, holder));
        holder.deleteView.setOnClickListener(new ConversationDeleteClickListener(this, holder));
        viewBinderHelper.setOpenOnlyOne(true);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ConversationEntity item = getItem(position);

        // Null items (unloaded positions) and holders of other types are left unbound.
        if (item != null && holder instanceof ConversationViewHolder) {
            // Binding by conversationId ties swipe state to the conversation, not the row; closing
            // it right away means every bind shows the row closed.
            viewBinderHelper.bind(((ConversationViewHolder) holder).swipeRevealLayout, item.conversationId);
            viewBinderHelper.closeLayout(item.conversationId);


            ((ConversationViewHolder) holder).bind(item);
        }
    }

    public ConversationEntity getItem(int position) {
        return super.getItem(position);
    }

/**
 * Raw PagedListAdapter, so items come back as Object and are cast to MessageEntity; the view type
 * codes link getItemViewType to onCreateViewHolder.
 */
public static class MessagesAdapter extends androidx.paging.PagedListAdapter {
    /**
     * Passed to every selectable holder on each bind.
     */
    public boolean selectionMode = false;
    public final ActionCallback callback;
    /**
     * Compared with each message's senderId to choose the sent or received layout; it must be
     * non-null once view types are requested.
     */
    public String currentUserId;
    public final ItemListener<MessageEntity> messageSource;
    /**
     * Selected messages keyed by message id; a message counts as selected when its id maps to a
     * non-null entry.
     */
    public HashMap<Long, MessageEntity> selectedMessages = new HashMap<>(15);
    public String avatarUrl;
    public int highlightedPosition = -1;

    public MessagesAdapter(ItemListener<MessageEntity> itemListener, ActionCallback actionCallback, String currentUserId) {
        super(new MessageDiffCallback());
        new LongSparseArray<>(15);
        this.messageSource = itemListener;
        this.currentUserId = currentUserId;
        this.callback = actionCallback;
    }

    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    /**
     * Returns the message id, or 0 for an unloaded position, so all such positions share id 0.
     */
    @Override
    public long getItemId(int position) {
        MessageEntity item = (MessageEntity) this.getItem(position);
        long itemId = 0;
        if (item != null) {
            itemId = item.id;
        }
        return itemId;
    }

    /**
     * Codes: null item 1009, typing row 1234, text 1001 sent and 1002 received, post 1005/1006,
     * payment 1007/1008, file 1011/1012, image 1015/1016, and 1004 for a missing payload or any
     * other type. Example: a TYPE_PAYMENT message whose senderId equals currentUserId gets 1007.
     */
    @Override
    public int getItemViewType(int i) {
        boolean isSent;
        MessageEntity messageEntity = (MessageEntity) getItem(i);
        if (messageEntity == null) {
            return 1009;
        }
        // This timestamp marks the typing indicator item
        if (messageEntity.timeStamp == 4000000000000L) {
            return 1234;
        }
        String senderId = messageEntity.senderId;
        // equals is called on currentUserId, so a null senderId counts as received instead of
        // throwing.
        if (this.currentUserId.equals(senderId)) {
            isSent = true;
        } else {
            isSent = false;
        }
        MessageContent messageContent = messageEntity.payload;
        if (messageContent == null) {
            return 1004;
        }
        if (MessageType.TYPE_MESSAGE.equals(messageContent.getType())) {
            if (isSent) {
                return 1001;
            }
            return 1002;
        } else if (MessageType.TYPE_POST.equals(messageContent.getType())) {
            if (isSent) {
                return 1005;
            }
            return 1006;
        } else if (MessageType.TYPE_PAYMENT.equals(messageContent.getType())) {
            if (isSent) {
                return 1007;
            }
            return 1008;
        } else if (MessageType.TYPE_FILE.equals(messageContent.getType())) {
            if (isSent) {
                return 1011;
            }
            return 1012;
        } else if (MessageType.TYPE_IMAGE.equals(messageContent.getType())) {
            if (isSent) {
                return 1015;
            }
            return 1016;
        } else {
            return 1004;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Every holder from onCreateViewHolder is a MessageViewHolder, so this cast holds for
        // them.
        MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
        MessageEntity nextEntity = null;
        // At the last position the lookup past the end throws and nextEntity stays null; it is
        // also null when the next item is not loaded.
        try {
            nextEntity = (MessageEntity) getItem(i + 1);
        } catch (IndexOutOfBoundsException ignored) {
        }
        try {
            MessageEntity previousEntity = (MessageEntity) getItem(i - 1);
        } catch (IndexOutOfBoundsException ignored) {
        }
        // Null for an unloaded position; such positions got type 1009 and a PlaceHolderViewHolder.
        MessageEntity currentEntity = (MessageEntity) getItem(i);
        Objects.requireNonNull(messageViewHolder);
        // Selectable holders are checked first and are bound through bindSelectableMessage, not
        // bind.
        if (messageViewHolder instanceof SelectableItemHolder) {
            boolean isSelected = false;
            if (this.selectedMessages.get(currentEntity.id) != null) {
                isSelected = true;
            }
            messageViewHolder.updateDateHeader(currentEntity, nextEntity);
            ((SelectableItemHolder) messageViewHolder).bindSelectableMessage(currentEntity, isSelected, this.selectionMode);
        } else if (messageViewHolder instanceof PlaceHolderViewHolder) {
            // Placeholder rows get no binding and no date header.
            PlaceHolderViewHolder placeHolder = (PlaceHolderViewHolder) messageViewHolder;
        } else {
            // All other holders, including the typing row and ChatHeaderHolder, get a date header
            // update and then bind.
            messageViewHolder.updateDateHeader(currentEntity, nextEntity);
            messageViewHolder.bind(currentEntity);
        }
    }

    /**
     * Any code not listed, such as 1004, gets a ChatHeaderHolder over an empty layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        MessageViewHolder viewHolder;
        if (i == 1234) {
            // The typing row is returned without click, long-click or checkbox listeners.
            viewHolder = new TypingStateViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_message_is_typing, viewGroup, false));
        } else {
            if (i != 1015) {
                if (i != 1016) {
                    switch (i) {
                        case 1001:
                            viewHolder = new SentMessageViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_message_sent, viewGroup, false));
                            break;
                        case 1002:
                            viewHolder = new TextMessageViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_message_received, viewGroup, false));
                            break;
                        case 1005:
                            viewHolder = new PostMessageViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_message_post_sent, viewGroup, false));
                            break;
                        case 1006:
                            viewHolder = new ReceivedPostMessageViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_message_post_received, viewGroup, false));
                            break;
                        case 1007:
                            viewHolder = new SentPaymentMessageViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_message_payment_sent, viewGroup, false));
                            break;
                        case 1008:
                            viewHolder = new ReceivedPaymentMessageViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_message_payment_received, viewGroup, false));
                            break;
                        case 1009:
                            viewHolder = new PlaceHolderViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_placeholder, viewGroup, false));
                            break;
                        case 1010:
                            viewHolder = new LocationViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_location, viewGroup, false));
                            break;
                        case 1011:
                            viewHolder = new SentFileMessageViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_message_file_sent, viewGroup, false));
                            break;
                        case 1012:
                            viewHolder = new ReceivedFileMessageViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_message_file_received, viewGroup, false));
                            break;
                        default:
                            viewHolder = new ChatHeaderHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_empty, viewGroup, false));
                            break;
                    }
                } else {
                    viewHolder = new ReceivedMultiImageViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_message_multi_image_received, viewGroup, false));
                }
            } else {
                viewHolder = new SentMultiImageMessageViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_message_multi_image_sent, viewGroup, false));
            }
            // Every other holder, placeholders and empty headers included, gets long-click and
            // click listeners; only selectable holders also get the checkbox listener.
            viewHolder.itemView.setOnLongClickListener(new MessageLongClickListener(this, viewHolder));
            if (viewHolder instanceof SelectableItemHolder) {
                ((SelectableItemHolder) viewHolder).getCheckBox().setOnCheckedChangeListener(new MessageSelectionListener(this, viewHolder));
            }
            viewHolder.itemView.setOnClickListener(new MessageClickListener(this, viewHolder));
        }
        return viewHolder;
    }
}
}
