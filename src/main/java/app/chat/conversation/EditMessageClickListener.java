/*
 * Commits an in-progress message edit. On click it reads the chat box text, asks the view model's
 * chatRepository to replace the captured message's content with it, and then resets the activity's
 * input state. The target message is fixed at construction, so each edited message needs its own
 * listener.
 */
package app.chat.conversation;

import android.view.View;
import android.widget.EditText;

import com.dalmeto.cash.ui.chat.ConversationActivity;

import app.chat.model.MessageEntity;
import app.ui.binding.ConversationBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class EditMessageClickListener implements View.OnClickListener {
    public final ConversationActivity activity;
    public final MessageEntity message;

    public EditMessageClickListener(ConversationActivity conversationActivity, MessageEntity messageEntity) {
        this.activity = conversationActivity;
        this.message = messageEntity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ConversationActivity conversationActivity = this.activity;
        MessageEntity messageEntity = this.message;
        Intrinsics.checkNotNullExpressionValue(messageEntity, "message");
        ConversationActivity.Companion companion = ConversationActivity.Companion;
        ChatViewModel viewModel = conversationActivity.getViewModel();
        ConversationBinding binding = conversationActivity.binding;
        // binding is assigned by the activity; a click before that throws
        // UninitializedPropertyAccessException instead of editing anything.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText editText = binding.edittextChatbox;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.edittextChatbox");
        // The text is passed on exactly as typed, including when the box is empty; no trimming or
        // emptiness check happens here.
        String newContent = editText.getText().toString();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(messageEntity, "messageEntity");
        Intrinsics.checkNotNullParameter(newContent, "newContent");
        viewModel.chatRepository.editMessage(messageEntity, newContent);
        // The reset runs after the text has been read and handed to editMessage, so the new
        // content is captured before the input state changes.
        ConversationActivity.resetInputState(this.activity);
    }
}
