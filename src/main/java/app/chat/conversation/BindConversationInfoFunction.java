/*
 * Kotlin function-reference object that runs the activity's bindConversationInfo with a
 * conversation entity. A null entity is ignored. A non-null entity is logged, and if it is marked
 * as a bot, the toolbar profile image and the adapter's avatar URL are both set to the same fixed
 * bot image URL and the bot header is hidden. Non-bot conversations change nothing here.
 */
package app.chat.conversation;

import app.profile.UserProfile.AccountType;
import app.ui.binding.ConversationBinding;
import app.chat.model.ConversationEntity;

import com.dalmeto.cash.ui.chat.ConversationActivity;
import com.dalmeto.cash.view.ProfileImageLayout;

import java.util.Objects;

public final class BindConversationInfoFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public BindConversationInfoFunction(ConversationActivity conversationActivity) {
        super(1, conversationActivity, ConversationActivity.class, "bindConversationInfo", "bindConversationInfo(Lcom/dalmeto/cash/entity/ConversationEntity;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        ConversationEntity conversationEntity = (ConversationEntity) obj;
        ConversationActivity conversationActivity = (ConversationActivity) this.receiver;
        ConversationActivity.Companion companion = ConversationActivity.Companion;
        Objects.requireNonNull(conversationActivity);
        if (conversationEntity != null) {
            timber.log.Timber.d(conversationEntity.toString(), new Object[0]);
            // Both the header image and the adapter avatar get the same URL, so the toolbar and
            // the bot's message avatars show the same picture.
            if (conversationEntity.isBot) {
                ConversationBinding binding = conversationActivity.binding;
                if (binding == null) {
                    // A null binding or adapter means this ran before the activity finished its
                    // setup; the helper throws, and the following throw null is never reached.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ProfileImageLayout.updateProfile$default(binding.profileImage, "https://cdn.example/bot-profile-pics/admin.png", AccountType.Individual, "", null, false, 24);
                ConversationAdapter.MessagesAdapter adapter = conversationActivity.adapter;
                if (adapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapter.avatarUrl = "https://cdn.example/bot-profile-pics/admin.png";
                conversationActivity.setBotHeaderVisible(false);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
