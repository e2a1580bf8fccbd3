/*
 * Turns Firebase push messages into system notifications and keeps the push token up to date.
 * onMessageReceived branches on the "notifType" data entry. A BELL push becomes a NotificationItem
 * and a notification whose tap opens AccountSwitcherActivity with a list of follow-up intents. A
 * CHAT_MESSAGE push is broadcast inside the app, decoded from JSON with gson, and shown in
 * messaging style with reply and mark-as-read actions that MessageActionBroadcastReceiver handles.
 * Both branches use an id string from the push as the channel id, create that channel through
 * createChannel on Android O and later, and play the sound from getSoundUri.
 */
package com.dalmeto.cash.services;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.RemoteInput;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.dalmeto.cash.AccountSwitcherActivity;
import com.dalmeto.cash.R;
import com.dalmeto.cash.chat.MessageContent;
import com.dalmeto.cash.chat.MessageConversation;
import com.dalmeto.cash.chat.MessageType;
import com.dalmeto.cash.networking.model.ResponseSendPushToken;
import com.dalmeto.cash.networking.model.bell_notification.NotificationItem;
import com.dalmeto.cash.ui.chat.ConversationActivity;
import com.dalmeto.cash.ui.home.HomeActivity;

import app.home.HomeTab;
import app.auth.PushTokenCallback;
import app.auth.SessionManager;
import app.chat.data.WalletRepository;
import app.messaging.BaseFcmService;
import app.profile.ProfileRepository;
import app.prefs.LocalPrefs;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import timber.log.Timber;

import retrofit2.Call;

import kotlin.text.StringsKt;

@SuppressWarnings({"unused"})
public final class FCMService extends BaseFcmService {

    // Gives onNewToken the local preferences, the session check and the REST API. It is used
    // without a null check, so it must be set before a token arrives.
    public SessionManager userManager;
    // Only the size of getAll() is read, to tell whether more than one account is stored.
    public WalletRepository profileDao;
    // Parses the chat push's "message" JSON into MessageContent.
    public Gson gson;
    // Refreshed when a BELL push carries the LOANBOOK_OVERVIEW or MY_LOANS action.
    public ProfileRepository profileRepository;

    @Override public void onMessageReceived(RemoteMessage remoteMessage) {
        Timber.d("Message received: \n " + remoteMessage, new Object[0]);

        MessageConversation messageConversation = null;
        Integer nId;
        String senderNickname;

        // Only BELL and CHAT_MESSAGE are handled. Any other value, or no value, ends the method
        // without a notification.
        String notifType = remoteMessage.getData().get("notifType");
        if ("BELL".equals(notifType)) {
            String actionButtonName = remoteMessage.getData().get("actionButtonName");
            String action = remoteMessage.getData().get("action");
            String fileUrl = remoteMessage.getData().get("fileUrl");
            String notifId = remoteMessage.getData().get("id");
            String iconUrl = remoteMessage.getData().get("iconUrl");
            String title = remoteMessage.getData().get("title");
            // A missing seen flag counts as false. Boolean.parseBoolean also gives false for any
            // text other than "true", in any letter case.
            String seenStr = remoteMessage.getData().get("seen");
            boolean seen = false;
            if (seenStr != null) {
                seen = Boolean.parseBoolean(seenStr);
            }
            String descriptionString = remoteMessage.getData().get("content");
            String createdAt = remoteMessage.getData().get("createdAt");
            // The receiving account's nickname. It is used later as a prefix when several accounts
            // are stored.
            senderNickname = remoteMessage.getData().get("receiverNickname");

            String receiverIdString = remoteMessage.getData().get("receiverId");
            Long receiverId = null;
            if (receiverIdString != null) {
                // toLongOrNull gives null for non-numeric text, so a bad receiverId only leaves
                // the owner id out of the tap intent.
                receiverId = StringsKt.toLongOrNull(receiverIdString);
            }

            String type = remoteMessage.getData().get("type");
            String actionIdString = remoteMessage.getData().get("actionId");
            // A missing or unparsable actionId stays -1, e.g. "abc" gives -1.
            long actionId = -1L;
            if (actionIdString != null) {
                Long parsedActionId = StringsKt.toLongOrNull(actionIdString);
                if (parsedActionId != null) {
                    actionId = parsedActionId;
                }
            }

            // The id is required. Null throws here, and Integer.parseInt throws for text such as
            // "12a", so the push shows nothing. The same string later serves as the channel id
            // and, parsed, as the notification id.
            Objects.requireNonNull(notifId);
            NotificationItem notificationItem = new NotificationItem(actionButtonName, action, fileUrl,
                    Integer.parseInt(notifId), iconUrl, title, seen, descriptionString, createdAt, actionId);
            notificationItem.setType(type);

            Timber.d(notificationItem.toString());

            String actionString = notificationItem.getAction();
            long pId = notificationItem.getActionId();
            List<Intent> intentsList;
            boolean isFromOutside = false;
            boolean isRepresentative = false;
            String notifMessage = notificationItem.getType();
            // With no action, the tap opens HomeActivity alone. Only ADD_REPRESENTATIVE_REQUEST
            // adds the new-task and clear-top flags, the notification marker and the Wallet tab.
            if (actionString == null) {
                Intent mainIntent = new Intent(this, HomeActivity.class);
                if ("ADD_REPRESENTATIVE_REQUEST".equals(notifMessage)) {
                    isFromOutside = true;
                    isRepresentative = true;
                }
                if (isFromOutside) {
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mainIntent.putExtra("IS_FROM_NOTIFICATION", true);
                    if (isRepresentative) {
                        mainIntent.putExtra("notification_screen_id", HomeTab.Wallet);
                    }
                }
                intentsList = CollectionsKt.listOf(mainIntent);
            } else {
                Intent mainIntent = new Intent();

                // Each case only adds extras to mainIntent or refreshes the wallet. An action with
                // no case adds nothing but still goes through the steps below.
                switch (actionString) {
                    case "PAYMENT_REQUEST":
                        mainIntent.putExtra("key_id", pId);
                        break;

                    case "PAYMENT_DETAILS":
                        mainIntent.putExtra("key_id", pId);
                        break;

                    case "POST_DETAILS":
                        mainIntent.putExtra("post_id", pId);
                        break;

                    case "SHARED_WITH_ME":
                        mainIntent.putExtra("key_tab_number", 2);
                        break;

                    case "MY_POSTS":
                        mainIntent.putExtra("IS_MY_ITEMS", true);
                        mainIntent.putExtra("key_id", pId);
                        break;

                    case "LOANBOOK_OVERVIEW": {
                        Intent loanBookPurchasedIntent = new Intent(this, HomeActivity.class);
                        isFromOutside = true;
                        isRepresentative = true;
                        if (isFromOutside) {
                            loanBookPurchasedIntent.putExtra("IS_FROM_NOTIFICATION", true);
                            if (isRepresentative) {
                                loanBookPurchasedIntent.putExtra("notification_screen_id", HomeTab.Wallet);
                            }
                        }
                        // The wallet refresh starts as soon as the push arrives, before any tap.
                        profileRepository.refreshWallet();
                        break;
                    }
                    case "MY_LOANS": {
                        profileRepository.refreshWallet();
                        break;
                    }
                }

                List<Intent> intents = new ArrayList<>();
                // A blank action, e.g. "  ", gives a list holding only a plain HomeActivity
                // intent.
                if (StringsKt.isBlank(actionString)) {
                    intents.add(0, new Intent(this, HomeActivity.class));
                } else {
                    // The action becomes an intent action prefixed with the package name, e.g.
                    // "PAYMENT_DETAILS" in package p gives "p.PAYMENT_DETAILS". mainIntent has no
                    // component, so Android resolves it by this action.
                    mainIntent.setAction(getPackageName() + '.' + actionString);
                    Intent parcelableExtraIntent;
                    parcelableExtraIntent = new Intent(this, HomeActivity.class);
                    isFromOutside = true;
                    isRepresentative = true;

                    if (isFromOutside) {
                        parcelableExtraIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        parcelableExtraIntent.putExtra("IS_FROM_NOTIFICATION", true);
                        if (isRepresentative) {
                            parcelableExtraIntent.putExtra("notification_screen_id", HomeTab.Wallet);
                        }
                    }

                    // Index 0 holds HomeActivity on the Wallet tab and index 1 the action intent,
                    // and this order is handed on as is.
                    intents.add(0, parcelableExtraIntent);
                    intents.add(1, mainIntent);
                }

                intentsList = intents;
            }
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);

            // A tap goes to AccountSwitcherActivity, which receives the prepared intents under
            // EXTRA_INTENTS and, when the push names it, the receiving account id.
            Intent resultPendingIntent = new Intent(this, AccountSwitcherActivity.class);
            ArrayList<Intent> intentList = new ArrayList<>();
            intentList.addAll(intentsList);
            resultPendingIntent.putParcelableArrayListExtra("EXTRA_INTENTS", intentList);
            if (receiverId != null) {
                resultPendingIntent.putExtra("EXTRA_NOTIFICATION_OWNER_ID", receiverId.longValue());
            }

            // A random request code makes it very likely that each notification gets its own
            // PendingIntent rather than reusing the extras of an earlier one. FLAG_ONE_SHOT lets
            // it fire once.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, UUID.randomUUID().hashCode(), resultPendingIntent, PendingIntent.FLAG_ONE_SHOT);

            // Notification channels exist only on Android O and later. Each push's id becomes the
            // id of its own channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createChannel(notificationManager, notifId);
            }

            // The title is required too. A missing title throws here, after the channel exists but
            // before anything is shown.
            Objects.requireNonNull(title);
            CharSequence messageText = androidx.core.text.HtmlCompat.fromHtml(title, 63);


            // With two or more stored accounts the text is prefixed with the receiving nickname,
            // when the push carries one, e.g. "[nick]: Payment received".
            int count = profileDao.getAll().size();
            boolean hasMoreThanOneAccounts = count > 1;
            // Uses notifId as the channel id, matching the channel created above.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, notifId);
            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setContentTitle(getString(R.string.app_name));
            builder.setContentText(hasMoreThanOneAccounts && senderNickname != null ? "[" + senderNickname + "]: " + messageText : messageText);
            builder.setAutoCancel(true);
            builder.setPriority(1);
            builder.setCategory("msg");
            builder.setVisibility(1);
            // Same pattern as the channel. On O and later the channel's own vibration and sound
            // settings apply.
            builder.setVibrate(new long[]{100, 200, 300, 400});
            builder.setSound(getSoundUri());
            builder.setChannelId(notifId);
            builder.setContentIntent(pendingIntent);

            // Posting again with the same numeric id replaces the earlier notification that has
            // that id.
            notificationManager.notify(Integer.parseInt(notifId), builder.build());

        } else if ("CHAT_MESSAGE".equals(notifType)) {
            String senderId = remoteMessage.getData().get("senderId");
            String senderName = remoteMessage.getData().get("senderName");
            String message = remoteMessage.getData().get("message");
            String createdAt = remoteMessage.getData().get("createdAt");
            String conversationId = remoteMessage.getData().get("conversationId");
            String notificationId = remoteMessage.getData().get("notificationId");
            String messageId = remoteMessage.getData().get("messageId");
            senderNickname = remoteMessage.getData().get("receiverNickname");
            // A missing nickname becomes empty, which gives titles such as "[]: sender".
            if (senderNickname == null) {
                senderNickname = "";
            }
            String userId = remoteMessage.getData().get("userId");
            // userId and receiverId fall back to -1 when missing or non-numeric.
            long userIdLong = -1L;
            if (userId != null) {
                Long parsedUserId = StringsKt.toLongOrNull(userId);
                if (parsedUserId != null) {
                    userIdLong = parsedUserId;
                }
            }

            // The notification id falls back to 0, e.g. "x7" gives 0, so all such pushes share id
            // 0 and replace one another.
            int notificationIdNumber = 0;
            if (notificationId != null) {
                Integer parsedNotificationId = StringsKt.toIntOrNull(notificationId);
                if (parsedNotificationId != null) {
                    notificationIdNumber = parsedNotificationId;
                }
            }

            String receiverIdString = remoteMessage.getData().get("receiverId");
            long ownerId = -1L;
            if (receiverIdString != null) {
                Long parsedOwnerId = StringsKt.toLongOrNull(receiverIdString);
                if (parsedOwnerId != null) {
                    ownerId = parsedOwnerId;
                }
            }

            nId = notificationIdNumber;

            messageConversation = new MessageConversation();
            messageConversation.setSenderId(senderId);
            messageConversation.setSenderName(senderName);
            messageConversation.setMessage(message);
            messageConversation.setCreatedAt(createdAt);
            messageConversation.setConversationId(conversationId);
            messageConversation.setMessageId(messageId);

            // The broadcast goes out before the checks below, so every message with text reaches
            // open screens, even one that then shows no notification. setPackage limits the
            // receivers to this app.
            if (message != null) {
                Intent intent = new Intent();
                intent.setAction("NOTIFICATION_NEW_MESSAGE_ACTION");
                intent.setPackage(getPackageName());
                intent.putExtra("NOTIFICATION_NEW_MESSAGE", messageConversation);
                sendBroadcast(intent);
            }

            // A notification needs both a sender name and a message.
            if (senderName == null || message == null) {
                return;
            }

            // The message is JSON, and malformed JSON makes gson throw.
            MessageContent messageContent = gson.fromJson(message, MessageContent.class);
            // A message with no type, or a type Gson cannot map to MessageType, shows no
            // notification.
            if (messageContent.getType() == null) {
                return;
            }

            // Text messages show their own content, posts and payments show a fixed string, and
            // any other type shows empty text.
            String content = "";
            if (MessageType.TYPE_MESSAGE == messageContent.getType()) {
                content = messageContent.getContent();
            }

            if (MessageType.TYPE_POST == messageContent.getType()) {
                content = getString(R.string.post);
            }

            if (MessageType.TYPE_PAYMENT == messageContent.getType()) {
                content = getString(R.string.paymant);
            }

            // The tap opens ConversationActivity for the sender through AccountSwitcherActivity,
            // passing the owner id (-1 when unknown). CLEAR_TOP drops any activities above an
            // existing ConversationActivity.
            Intent intent = new Intent(this, ConversationActivity.class);
            intent.putExtra("CHAT_ID", senderId);
            intent.putExtra("user_id", userIdLong);
            intent.putExtra("USERNAME", senderName);
            intent.putExtra("CONVERSATION_ID", conversationId);
            // The String cast selects the putExtra(String, String) overload for the null value.
            intent.putExtra("MESSAGE_CONTENT", (String) null);
            intent.putExtra("IS_FROM_NOTIFICATION", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Intent resultPendingIntent = new Intent(this, AccountSwitcherActivity.class);
            ArrayList<Intent> intentList = new ArrayList<>();
            intentList.add(intent);
            resultPendingIntent.putParcelableArrayListExtra("EXTRA_INTENTS", intentList);
            resultPendingIntent.putExtra("EXTRA_NOTIFICATION_OWNER_ID", ownerId);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, UUID.randomUUID().hashCode(), resultPendingIntent, PendingIntent.FLAG_ONE_SHOT);

            final NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);

            // The channel and the builder use the raw notificationId string, while nId, parsed and
            // 0 on failure, is the id the notification is posted under.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createChannel(notificationManager, notificationId);
            }
            Objects.requireNonNull(notificationId);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, notificationId);
            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setContentTitle('[' + senderNickname + "]: " + senderName);
            builder.setContentText(content);
            builder.setAutoCancel(true);
            builder.setPriority(1);
            builder.setCategory("msg");
            builder.setVisibility(1);

            // Shows the single message from senderName at the current time. The same content goes
            // to the receiver as historic_message_key so that a reply can show it again.
            NotificationCompat.MessagingStyle messagingStyle = new NotificationCompat.MessagingStyle(senderName);
            messagingStyle.addMessage(content, new Date().getTime(), senderName);
            String conversationTitle = '[' + senderNickname + "]: " + senderName;
            messagingStyle.setConversationTitle(conversationTitle);
            builder.setStyle(messagingStyle);

            builder.setVibrate(new long[]{100, 200, 300, 400});
            builder.setSound(getSoundUri());
            builder.setChannelId(notificationId);
            builder.setContentIntent(pendingIntent);
            // Inline reply and mark-as-read, handled by MessageActionBroadcastReceiver with the extras it reads.
            Intent actionIntent = new Intent(this, MessageActionBroadcastReceiver.class).putExtra("conversation_key", conversationId)
                    .putExtra("channel_key", notificationId).putExtra("notification_key", nId)
                    .putExtra("historic_message_key", content).putExtra("sender_key", senderName);
            // Both actions use nId as the request code with FLAG_UPDATE_CURRENT. Their different
            // intent actions keep them as separate PendingIntents, and a later push with the same
            // nId updates their extras. The "result_reply" key is the one the receiver reads.
            builder.addAction(new NotificationCompat.Action.Builder(0, getString(R.string.reply), PendingIntent.getBroadcast(this, nId,
                    new Intent(actionIntent).setAction("action_reply_now"), PendingIntent.FLAG_UPDATE_CURRENT))
                    .addRemoteInput(new RemoteInput.Builder("result_reply").setLabel(getString(R.string.reply)).build()).build());
            builder.addAction(0, getString(R.string.mark_as_read), PendingIntent.getBroadcast(this, nId,
                    new Intent(actionIntent).setAction("action_mark_as_read"), PendingIntent.FLAG_UPDATE_CURRENT));

            // Posted under nId, so the receiver's cancel and its reply update both target this
            // notification.
            notificationManager.notify(nId, builder.build());
            return;
        }
    }

    // Saves the new token locally first and then uploads it only when the check below passes.
    @Override public void onNewToken(String token) {
        SessionManager sessionManager = userManager;
        LocalPrefs localPrefs = sessionManager.localPrefs;
        Context context = localPrefs.context;
        // Without a context nothing is saved. Otherwise the preferences and editor are stored on
        // LocalPrefs, and commit writes them synchronously.
        if (context != null) {
            (localPrefs.editor = (localPrefs.preferences = context.getSharedPreferences("am.safe.zeppacash.app.preferences.file", 0)).edit())
                    .putString("PUSH_TOKEN", token);
            localPrefs.editor.commit();
        }
        // The token is sent to the server only for a signed-in user.
        if (sessionManager.isStoredSessionValid()) {
            // The upload runs asynchronously, and its result goes to PushTokenCallback.
            Call<ResponseSendPushToken> call = sessionManager.restApi.sendPushToken(token);
            call.enqueue(new PushTokenCallback());
        }
    }

    // Builds a high-importance channel with vibration, lights and the app sound under the given
    // id. Callers reach it only on O and later, where NotificationChannel exists. Creating a
    // channel whose id already exists keeps the user's settings for it.
    public final NotificationChannel createChannel(NotificationManagerCompat notificationManagerCompat, String notificationId) {
        NotificationChannel channel = new NotificationChannel(notificationId, "Message Notifications", NotificationManager.IMPORTANCE_HIGH);
        channel.enableVibration(true);
        channel.enableLights(true);
        channel.setImportance(NotificationManager.IMPORTANCE_HIGH);
        channel.setVibrationPattern(new long[]{100, 200, 300, 400});
        AudioAttributes.Builder builder = new AudioAttributes.Builder();
        AudioAttributes attributes = builder.setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        channel.setSound(getSoundUri(), attributes);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManagerCompat.createNotificationChannel(channel);
        }
        return channel;
    }

    public final Uri getSoundUri() {
        StringBuilder sb = new StringBuilder();
        sb.append("android.resource://");
        Context applicationContext = getApplicationContext();
        sb.append(applicationContext.getPackageName());
        sb.append("/");
        sb.append(R.raw.dalmeto_notification);
        Uri parse = Uri.parse(sb.toString());
        return parse;
    }
}
