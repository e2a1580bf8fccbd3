/*
 * Exercises the app's push-message service with hand-built messages for chat and bell
 * notifications. Each test delivers a message, reads the posted notification from the shadowed
 * NotificationManager and then acts on it: it launches the tap intent through the account
 * switcher, or fires the notification's actions. The results are checked on screen and in the stub
 * server's data. A default uncaught-exception handler installed for the whole class gathers
 * failures from background threads into crashes, and the tests wait past the delay before
 * asserting the list is empty.
 */
package com.dalmeto.cash.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;

import com.dalmeto.cash.AccountSwitcherActivity;
import com.dalmeto.cash.LoggingOutTransitionActivity;
import com.dalmeto.cash.ui.chat.ConversationActivity;
import com.dalmeto.cash.ui.home.HomeActivity;
import com.dalmeto.cash.ui.payment_request_detail.PaymentRequestDetailActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.AppRun;
import app.home.HomeTab;
import stubs.server.Fixtures;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FCMServiceTest {
    /** What ended a background thread; on a device, the app. Crashlytics holds each up to 4 s before it comes here. */
    private static final List<Throwable> crashes = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void server() throws Exception {
        AppRun.startServer();
        // Uncaught exceptions from any thread land in the list instead of ending the test run
        // silently, so they can be asserted on later.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
    }

    @AfterClass
    public static void stop() {
        StubServer.stop();
        // Clearing the handler keeps the collector from outliving this class.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /** Push notifications: a chat push becomes a notification whose tap goes through the account switcher to the conversation,
     *  which reads it, though the chat list was never loaded (the conversation not stored on the device). */
    @Test
    public void chatPushNotifiesAndOpensConversation() {
        long ann = Fixtures.user("+37491130001", "Ann", "Avetisyan", "Secret123");
        long bob = Fixtures.user("+37491130002", "Bob", "Baghdasaryan", "Secret123");
        String conversation = Fixtures.chat(bob, ann, "Hi Ann");
        AppRun.signIn("+37491130001", "Secret123");
        // The notification id passed to pushAndTap must equal the "notificationId" value in the
        // data, here 7, because the posted notification is looked up under that id.
        Notification shown = pushAndTap(new RemoteMessage.Builder("server@fcm").addData("notifType", "CHAT_MESSAGE")
                .addData("senderId", "user-" + bob).addData("senderName", "Bob Baghdasaryan").addData("userId", String.valueOf(bob))
                .addData("message", "{\"type\":\"TYPE_MESSAGE\",\"content\":\"Hi Ann\"}").addData("conversationId", conversation)
                .addData("notificationId", "7").addData("receiverId", String.valueOf(ann)).addData("receiverNickname", "ann").build(), 7);
        assertEquals("Hi Ann", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)));
        // The account switcher forwards to the conversation screen, which carries the conversation
        // id from the push.
        ConversationActivity opened = (ConversationActivity) AppRun.next();
        assertEquals(conversation, opened.getIntent().getStringExtra("CONVERSATION_ID"));
        // The last message ending in unread=0 on the server means that opening the screen marked
        // it read, even though no chat list was loaded first.
        assertTrue(AppRun.until(() -> AppRun.texts(opened).contains("Hi Ann")
                && Fixtures.lastChatMessage(conversation, ann).endsWith("unread=0"), 5000));
        // Waiting 4.5 s outlasts the 4 s hold on reported crashes, so any late failure has reached
        // the list before it is checked.
        AppRun.settle(4500);
        assertEquals("nothing thrown on the way", "[]", crashes.toString());
    }

    /** Push notifications: a bell push (a payment request) becomes a notification whose tap goes through the account switcher to
     *  the home screen's wallet tab with the request's screen on top. */
    @Test
    public void bellPushNotifiesAndOpensItsTarget() {
        long ann = Fixtures.user("+37491130011", "Ann", "Avetisyan", "Secret123");
        long bob = Fixtures.user("+37491130012", "Bob", "Baghdasaryan", "Secret123");
        // Creates a 500 request between the two users. Its id becomes the actionId the bell push
        // points at.
        long request = Fixtures.paymentRequest(bob, ann, bob, 500);
        HomeActivity signedIn = (HomeActivity) AppRun.signIn("+37491130011", "Secret123");
        Notification shown = pushAndTap(new RemoteMessage.Builder("server@fcm").addData("notifType", "BELL").addData("id", "8")
                .addData("title", "Bob asks to pay").addData("type", "PAYMENT_REQUEST").addData("action", "PAYMENT_REQUEST")
                .addData("actionId", String.valueOf(request)).addData("receiverId", String.valueOf(ann)).build(), 8);
        assertEquals("Bob asks to pay", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)));
        // Started as one back stack, home below; the last started comes first.
        Intent target = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent home = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The home intent opens on the wallet tab through the "notification_screen_id" extra.
        assertEquals(HomeTab.Wallet, home.getSerializableExtra("notification_screen_id"));
        // The target intent is resolved through the package manager to find out which activity it
        // opens, and the result is checked against the request detail screen.
        ActivityInfo opens = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(target, 0).activityInfo;
        assertEquals(PaymentRequestDetailActivity.class.getName(), opens.name);
        // The intent is given that class name explicitly so it can be launched directly.
        PaymentRequestDetailActivity detail = AppRun.launch(PaymentRequestDetailActivity.class, target.setClassName(opens.packageName, opens.name));
        assertTrue("the request's screen offers its approval", AppRun.until(() -> detail.incomingRequestActionsLayout.getVisibility() == View.VISIBLE, 5000));
        // Tapped again after logging out, the notification leads to the logging-out screen only.
        signedIn.sessionManager.redirectToLogin(true);
        AppRun.follow(signedIn, 5000);
        AppRun.launch(AccountSwitcherActivity.class, Shadows.shadowOf(shown.contentIntent).getSavedIntent());
        // With no session, the switcher starts only the logging-out screen. The null check after
        // it shows nothing else was queued behind it.
        assertEquals(LoggingOutTransitionActivity.class.getName(), Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(null, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Push notifications: mark-as-read on a chat notification reads the conversation (not stored on the device yet) and takes the
     *  notification away; on the next push, the inline reply sends the answer and shows it. */
    @Test
    public void chatNotificationRepliesAndMarksAsRead() throws Exception {
        long ann = Fixtures.user("+37491130021", "Ann", "Avetisyan", "Secret123");
        long bob = Fixtures.user("+37491130022", "Bob", "Baghdasaryan", "Secret123");
        String conversation = Fixtures.chat(bob, ann, "Hi Ann");
        AppRun.signIn("+37491130021", "Secret123");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Action index 1 is mark-as-read. Sending its PendingIntent does what the notification
        // button would do.
        NotificationCompat.getAction(chatPush(conversation, manager), 1).actionIntent.send();
        assertTrue(AppRun.until(() -> Fixtures.lastChatMessage(conversation, ann).endsWith("unread=0"), 5000));
        // The notification posted under id 9 is gone once the message has been read.
        assertEquals(null, Shadows.shadowOf(manager).getNotification(9));
        // A second push posts notification 9 again, and its action index 0 is the inline reply.
        NotificationCompat.Action reply = NotificationCompat.getAction(chatPush(conversation, manager), 0);
        Bundle answer = new Bundle();
        // The answer is stored under "result_reply", which must be the key of the action's
        // RemoteInput for the app to find the typed text.
        answer.putCharSequence("result_reply", "Hello Bob");
        Intent filled = new Intent();
        // addResultsToIntent packs the answer into the fill-in intent the way the system would
        // when the user replies.
        RemoteInput.addResultsToIntent(reply.getRemoteInputs(), filled, answer);
        // Sending with the filled intent merges the reply into the action's PendingIntent.
        reply.actionIntent.send(RuntimeEnvironment.getApplication(), 0, filled);
        assertTrue(AppRun.until(() -> Fixtures.lastChatMessage(conversation, ann).contains("Hello Bob"), 5000));
        // After the reply is sent, notification 9 is reposted showing the answer as its text.
        assertEquals("Hello Bob", String.valueOf(Shadows.shadowOf(manager).getNotification(9).extras.getCharSequence(Notification.EXTRA_TEXT)));
        AppRun.settle(4500);
        assertEquals("nothing thrown on the way", "[]", crashes.toString());
    }

    /**
     * Delivers a chat push for the given conversation with notification id 9 to a freshly created
     * service and returns what was posted under 9, without tapping it.
     */
    private static Notification chatPush(String conversation, NotificationManager manager) {
        Robolectric.buildService(FCMService.class).create().get().onMessageReceived(new RemoteMessage.Builder("server@fcm")
                .addData("notifType", "CHAT_MESSAGE").addData("senderName", "Bob Baghdasaryan").addData("conversationId", conversation)
                .addData("message", "{\"type\":\"TYPE_MESSAGE\",\"content\":\"Hi Ann\"}").addData("notificationId", "9").build());
        return Shadows.shadowOf(manager).getNotification(9);
    }

    /** Hands the push to the app's service and taps the notification it posts, which starts the account switcher. */
    private static Notification pushAndTap(RemoteMessage push, int id) {
        Context app = RuntimeEnvironment.getApplication();
        // A fresh service instance is created for each push, and onMessageReceived is called
        // directly in place of the messaging library delivering it.
        Robolectric.buildService(FCMService.class).create().get().onMessageReceived(push);
        Notification shown = Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
        Intent tap = Shadows.shadowOf(shown.contentIntent).getSavedIntent();
        // Every notification tap must go through the account switcher first. The assertion fails
        // if the content intent targets anything else.
        assertEquals(AccountSwitcherActivity.class.getName(), tap.getComponent().getClassName());
        AppRun.launch(AccountSwitcherActivity.class, tap);
        return shown;
    }
}
