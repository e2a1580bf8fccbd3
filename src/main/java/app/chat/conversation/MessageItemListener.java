/*
 * Routes taps and long presses on chat messages in the conversation screen. A tap reads the
 * message type from the payload and opens the matching screen, viewer or external app for posts,
 * payments, files and image sets. Messages with no payload, no type or any other type are ignored.
 * A long press turns on the activity's selection mode. Approve, delete, reject and see-more events
 * are handed to ItemCallbackDispatch with this listener.
 */
package app.chat.conversation;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import android.content.Intent;
import android.net.Uri;

import app.chat.model.MessageEntity;
import app.core.ItemCallbackDispatch;
import app.core.ItemListener;

import com.dalmeto.cash.R;
import com.dalmeto.cash.chat.MessageContent;
import com.dalmeto.cash.chat.MessageFile;
import com.dalmeto.cash.chat.MessageImage;
import com.dalmeto.cash.chat.MessagePaymant;
import com.dalmeto.cash.chat.MessagePost;
import com.dalmeto.cash.chat.MessageType;
import com.dalmeto.cash.chat.ViewImagesFragment;
import com.dalmeto.cash.ui.chat.ConversationActivity;
import com.dalmeto.cash.ui.payment_detail.PaymentDetailActivity;
import com.dalmeto.cash.ui.post_detail_activity.PostDetailActivity;

import java.util.List;
import java.util.Objects;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

public final class MessageItemListener implements ItemListener<MessageEntity> {
    public final ConversationActivity activity;

    public MessageItemListener(ConversationActivity conversationActivity) {
        this.activity = conversationActivity;
    }

    @Override
    public void onItemClick(MessageEntity messageEntity, int i) {
        // A null item throws here, before any field of it is read.
        Intrinsics.checkNotNullParameter(messageEntity, "item");
        ConversationActivity conversationActivity = this.activity;
        // Fails fast with NullPointerException if the listener was built without an activity.
        Objects.requireNonNull(conversationActivity);
        MessageContent messageContent = messageEntity.payload;
        if (messageContent != null) {
            MessageType type = messageContent.getType();
            if (type != null) {
                // 1: post, 2: payment, 4: file, 5: images
                int ordinal = type.ordinal();
                // The nesting tests post first and handles it in the last else branch, with
                // payment in the second-to-last; an ordinal outside the four handled values passes
                // every test and does nothing.
                if (ordinal != 1) {
                    Long paymentId = null;
                    if (ordinal != 2) {
                        if (ordinal != 4) {
                            if (ordinal == 5) {
                                // The activity's Gson is a late-initialised property, so reading
                                // it before it is set throws UninitializedPropertyAccessException
                                // instead of yielding null.
                                Gson gson = conversationActivity.gson;
                                if (gson == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("gson");
                                    throw null;
                                }
                                // Image messages keep their URL list as JSON in the message's
                                // content string, not in the parsed payload.
                                List<String> images = gson.fromJson(messageEntity.content, MessageImage.class).getImages();
                                ViewImagesFragment.Companion companion = ViewImagesFragment.Companion;
                                // With no image list the tap is ignored and no fragment is added.
                                if (images != null) {
                                    ViewImagesFragment fragment = companion.create(images);
                                    FragmentManager supportFragmentManager = conversationActivity.getSupportFragmentManager();
                                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                                    // The viewer is added over the R.id.imageViewer container and
                                    // pushed onto the back stack under the same tag, so Back
                                    // removes it and returns to the chat.
                                    transaction.add(R.id.imageViewer, fragment, "imageViewer");
                                    transaction.addToBackStack("imageViewer");
                                    transaction.commit();
                                }
                            }
                        } else {
                            Gson gson = conversationActivity.gson;
                            if (gson == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("gson");
                                throw null;
                            }
                            // File messages also decode the content JSON. The file URL is opened
                            // with an ACTION_VIEW intent, so whichever installed app handles that
                            // URI shows it.
                            String url = gson.fromJson(messageEntity.content, MessageFile.class).getFile().getUrl();
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setData(Uri.parse(url));
                            conversationActivity.startActivity(intent);
                        }
                    } else {
                        // The payment id stays null when the payload has no payment part, and that
                        // null is still sent as the key_id extra.
                        Intent intent = new Intent(conversationActivity, PaymentDetailActivity.class);
                        MessageContent paymentContent = messageEntity.payload;
                        if (paymentContent != null) {
                            MessagePaymant messagePaymant = paymentContent.getMessagePaymant();
                            if (messagePaymant != null) {
                                paymentId = messagePaymant.getId();
                            }
                        }
                        intent.putExtra("key_id", paymentId);
                        conversationActivity.startActivity(intent);
                    }
                } else {
                    PostDetailActivity.Companion companion = PostDetailActivity.Companion;
                    MessageContent postContent = messageEntity.payload;
                    MessagePost messagePost;
                    long id;
                    // A post message without a post part still opens the detail screen, with id
                    // -1.
                    if (postContent != null && (messagePost = postContent.getMessagePost()) != null) {
                        id = messagePost.getId();
                    } else {
                        id = -1L;
                    }
                    // 56 leaves the last three arguments at their defaults
                    PostDetailActivity.Companion.start$default(companion, conversationActivity, id, true, null, false, false, 56);
                }
            }
        }
    }

    @Override
    public void onItemLongClick(MessageEntity messageEntity) {
        Intrinsics.checkNotNullParameter(messageEntity, "item");
        ConversationActivity conversationActivity = this.activity;
        // Only the first long press switches selection mode on; later ones leave it as it is while
        // it is active.
        if (!conversationActivity.selectionMode) {
            conversationActivity.setSelectionMode(true);
        }
    }

    @Override
    public void onItemApprove(MessageEntity messageEntity, int i) {
        ItemCallbackDispatch.dispatchApprove(this, messageEntity, i);
    }

    @Override
    public void onItemDelete(MessageEntity messageEntity, int i) {
        ItemCallbackDispatch.dispatchDelete(this, messageEntity, i);
    }

    @Override
    public void onItemReject(MessageEntity messageEntity, int i) {
        ItemCallbackDispatch.dispatchReject(this, messageEntity, i);
    }

    @Override
    public void onSeeMoreClick(MessageEntity messageEntity, int i) {
        ItemCallbackDispatch.dispatchSeeMoreClick(this, messageEntity, i);
    }
}
