package com.dalmeto.cash.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dalmeto.cash.AccountSwitcherActivity;
import com.dalmeto.cash.ui.chat.ConversationActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.AppRun;
import stubs.server.Fixtures;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FCMServiceTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        StubServer.stop();
    }

    /** Job 13: a chat push becomes a notification whose tap goes through the account switcher to the conversation. */
    @Test
    public void chatPushNotifiesAndOpensConversation() {
        long ann = Fixtures.user("+37491130001", "Ann", "Avetisyan", "Secret123");
        long bob = Fixtures.user("+37491130002", "Bob", "Baghdasaryan", "Secret123");
        AppRun.signIn("+37491130001", "Secret123");
        Context app = RuntimeEnvironment.getApplication();
        FCMService service = Robolectric.buildService(FCMService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("server@fcm").addData("notifType", "CHAT_MESSAGE")
                .addData("senderId", "user-" + bob).addData("senderName", "Bob Baghdasaryan").addData("userId", String.valueOf(bob))
                .addData("message", "{\"type\":\"TYPE_MESSAGE\",\"content\":\"Hi Ann\"}").addData("conversationId", "c-1")
                .addData("notificationId", "7").addData("receiverId", String.valueOf(ann)).addData("receiverNickname", "ann").build());

        Notification shown = Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(7);
        assertEquals("Hi Ann", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)));
        Intent tap = Shadows.shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(AccountSwitcherActivity.class.getName(), tap.getComponent().getClassName());
        AppRun.launch(AccountSwitcherActivity.class, tap);
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue("c-1".equals(opened.getStringExtra("CONVERSATION_ID")));
    }
}
