/*
 * Updates the conversation toolbar whenever the number of selected messages changes. It is a
 * Kotlin function reference bound to the activity's onCountChanged. It reads the selection size
 * from the adapter. It then shows the single-message menu item only for exactly one selection and
 * the delete item for any selection, and writes the count into the header text.
 */
package app.chat.conversation;

import app.chat.conversation.ConversationAdapter.MessagesAdapter;
import android.view.MenuItem;
import android.widget.TextView;

import app.ui.binding.ConversationBinding;

import com.dalmeto.cash.ui.chat.ConversationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionCountUpdater extends FunctionReferenceImpl implements Function0 {
    public SelectionCountUpdater(ConversationActivity conversationActivity) {
        // The bound receiver is the activity; invoke casts it back to read its adapter, menu items
        // and binding.
        super(0, conversationActivity, ConversationActivity.class, "onCountChanged", "onCountChanged()V", 0);
    }

    @Override
    public Object invoke() {
        ConversationActivity conversationActivity = (ConversationActivity) this.receiver;
        MessagesAdapter messagesAdapter = conversationActivity.adapter;
        if (messagesAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The count is the number of entries in the adapter's selected-messages map, so each key
        // counts once.
        int size = messagesAdapter.selectedMessages.entrySet().size();
        // A null menuItemSingle is skipped, but menuItemDelete and binding must be set or an
        // UninitializedPropertyAccessException is thrown.
        MenuItem menuItem = conversationActivity.menuItemSingle;
        boolean z = false;
        if (menuItem != null) {
            menuItem.setVisible(size == 1);
        }
        MenuItem menuItem2 = conversationActivity.menuItemDelete;
        if(menuItem2!=null){
            if (size > 0) {
                z = true;
            }
            menuItem2.setVisible(z);
        }else {
            Intrinsics.throwUninitializedPropertyAccessException("menuItemDelete");
            throw null;
        }
        ConversationBinding conversationBinding = conversationActivity.binding;
        if (conversationBinding != null) {
            TextView textView = conversationBinding.countOfSelectedMessages;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.countOfSelectedMessages");
            // Example: 3 selected gives "3" with both items visible for deletion and only delete
            // shown; 1 shows both items; 0 clears the text and hides both items.
            textView.setText(size != 0 ? String.valueOf(size) : "");
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
