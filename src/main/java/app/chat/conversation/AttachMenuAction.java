/*
 * Handles a choice from the conversation's attach menu by switching on the option's ordinal.
 * Ordinal 0 opens the payment screen, 1 starts the camera, and 2 and 3 start picker intents with
 * request codes 7 and 6. Any other ordinal does nothing. Results come back to the activity under
 * request code 1234, 7 or 6, so the activity's result handling depends on those codes staying as
 * they are.
 */
package app.chat.conversation;

import android.content.Intent;
import android.widget.TextView;

import app.ui.binding.ConversationBinding;
import app.ui.profile2.ImageFileUtils;

import com.dalmeto.cash.ui.chat.ConversationActivity;
import com.dalmeto.cash.ui.pay.PayActivity;

import java.util.Objects;

public final class AttachMenuAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ConversationActivity activity;

    public AttachMenuAction(ConversationActivity conversationActivity) {
        super(1);
        this.activity = conversationActivity;
    }

    @Override
    public Object invoke(Object obj) {
        AttachmentOption attachmentOption = (AttachmentOption) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attachmentOption, "it");
        // Dispatch depends on the declaration order of the AttachmentOption constants, so
        // reordering them changes which action each option runs.
        int ordinal = attachmentOption.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    ConversationActivity conversationActivity = this.activity;
                    ConversationActivity.Companion companion = ConversationActivity.Companion;
                    Objects.requireNonNull(conversationActivity);
                    // The two picker branches pass different flags to createPickerIntent; the
                    // request code (7 here, 6 below) is the only way the result handler can tell
                    // them apart.
                    conversationActivity.startActivityForResult(ImageFileUtils.createPickerIntent(true, true), 7);
                } else if (ordinal == 3) {
                    ConversationActivity conversationActivity = this.activity;
                    ConversationActivity.Companion companion = ConversationActivity.Companion;
                    Objects.requireNonNull(conversationActivity);
                    conversationActivity.startActivityForResult(ImageFileUtils.createPickerIntent(false, false), 6);
                }
            } else {
                ConversationActivity.Companion companion = ConversationActivity.Companion;
                this.activity.launchCamera();
            }
        } else {
            ConversationActivity.Companion companion = ConversationActivity.Companion;
            ConversationActivity conversationActivity = this.activity;
            // The payment screen receives the conversation partner's id from the view model as
            // key_id, and the name currently shown in the toolbar title as key_name.
            long userId = conversationActivity.getViewModel().userId;
            ConversationBinding binding = conversationActivity.binding;
            if (binding != null) {
                TextView textView = binding.toolbarTitle;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "binding.toolbarTitle");
                String title = textView.getText().toString();
                Intent intent = new Intent(conversationActivity, PayActivity.class);
                intent.putExtra("key_id", userId);
                intent.putExtra("key_name", title);
                conversationActivity.startActivityForResult(intent, 1234);
            } else {
                // Reached only if binding was never assigned, which means invoke ran before the
                // activity set up its views; the helper throws, so throw null is never executed.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
