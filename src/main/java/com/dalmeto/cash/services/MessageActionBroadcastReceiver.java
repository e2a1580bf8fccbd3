/*
 * Handles the reply and mark-as-read buttons that FCMService adds to chat notifications. It first
 * calls the base onReceive, then reads the conversation, channel, notification id, last message
 * and sender extras that FCMService set. Mark-as-read removes the notification and marks the
 * conversation read through chatRepository. Reply sends the typed text and posts the notification
 * again under the same id, showing the original message followed by the reply. Any other action
 * does nothing beyond the base class call.
 */
package com.dalmeto.cash.services;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalmeto.cash.R;
import com.dalmeto.cash.chat.ChatRepository;
import com.dalmeto.cash.ui.main.MainActivity;

import app.messaging.BaseMessageActionReceiver;

import java.util.Date;

@SuppressWarnings({"unused"})
public final class MessageActionBroadcastReceiver extends BaseMessageActionReceiver {

  // Used without a null check, so it must be set before either action arrives.
  public ChatRepository chatRepository;

  @Override public void onReceive(Context context, Intent intent) {
    super.onReceive(context, intent);
    // Reads the typed reply through the platform RemoteInput. It is null when the intent carries
    // no remote input.
    Bundle bundle = RemoteInput.getResultsFromIntent(intent);

    String conversationKey = intent.getStringExtra("conversation_key");
    String channelKey = intent.getStringExtra("channel_key");
    if (channelKey == null) {
      // Falls back to the channel id "-1" when no channel id is passed.
      channelKey = "-1";
    }
    int notificationKey = intent.getIntExtra("notification_key", 0);
    // FCMService's actions put no time_stamp_key, so the default applies: 100 ms before now, which
    // places the original message just before the reply.
    long timeStamp = intent.getLongExtra("time_stamp_key", new Date().getTime() - 100);
    String historicMessageKey = intent.getStringExtra("historic_message_key");
    String senderKey = intent.getStringExtra("sender_key");

    NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
    if ("action_mark_as_read".equals(intent.getAction())) {
      // A null tag matches the untagged notify call in FCMService.
      notificationManager.cancel(null, notificationKey);
      chatRepository.markConversationAsReadFromNotification(conversationKey);
    } else if ("action_reply_now".equals(intent.getAction())) {
      if (bundle == null) {
        return;
      }
      String reply = bundle.getString("result_reply");
      // Nothing is sent when the reply text is missing.
      if (reply == null) {
        return;
      }

      chatRepository.sendMessageWithConversationId(conversationKey, reply);

      Intent intentContent = new Intent(context, MainActivity.class);
      // Tapping the updated notification opens MainActivity.
      PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intentContent, PendingIntent.FLAG_ONE_SHOT);

      NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelKey);

      NotificationCompat.MessagingStyle messagingStyle = new NotificationCompat.MessagingStyle(context.getString(R.string.you));
      messagingStyle.addMessage(historicMessageKey, timeStamp, senderKey);
      messagingStyle.addMessage(reply, new Date().getTime(), context.getString(R.string.you));
      builder.setStyle(messagingStyle);
      builder.setSmallIcon(R.mipmap.ic_launcher);
      builder.setContentTitle(senderKey);
      builder.setContentText(reply);
      builder.setAutoCancel(true);
      builder.setContentIntent(pendingIntent);
      builder.setChannelId(channelKey);

      // Reusing notificationKey replaces the chat notification instead of adding a second one.
      notificationManager.notify(notificationKey, builder.build());
    }
  }
}
