/*
 * Robolectric tests that drive the app's chat against a stub server, which is started once before
 * the class and stopped after it. The first test works at repository level: it builds a second
 * ChatRepository on its own in-memory Room database, so two signed-in users exchange messages,
 * typing state and edits. The other tests go through the conversation list and the conversation
 * screen, seeding server data with Fixtures and delivering pushes through FCMService. Delivery is
 * asynchronous, so most checks poll with AppRun.until up to a timeout. Helpers keep LiveData
 * observed so its value updates, and find list rows by their text.
 */
package com.dalmeto.cash.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.google.firebase.messaging.RemoteMessage;

import com.dalmeto.cash.R;
import com.dalmeto.cash.chat.ChatRepository;
import com.dalmeto.cash.db.AppDb;
import com.dalmeto.cash.services.FCMService;
import com.dalmeto.cash.ui.home.HomeActivity;

import org.apache.commons.lang3.StringEscapeUtils;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import app.AppRun;
import app.base.AppComponent;
import app.base.AppModule;
import app.base.BaseApplication;
import app.chat.conversation.SelectableItemHolder;
import app.chat.model.MessageEntity;
import app.profile.UserProfile;
import stubs.server.Fixtures;
import kotlin.Unit;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * The server is shared by every test in the class, so each test registers its users under
     * phone numbers of its own.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        StubServer.stop();
    }

    /** Two users, each with the app's ChatRepository, talk through the stub's AppSync. */
    @Test
    public void twoUsersTalkThroughChatRepository() throws Exception {
        // Ann's id is not kept, because only Bob's id is needed later, as the conversation partner
        // and for his account row.
        Fixtures.user("+37491100001", "Ann", "Avetisyan", "Secret123");
        long bob = Fixtures.user("+37491100002", "Bob", "Baghdasaryan", "Secret123");
        // Signing in makes Ann the app's current user, so the repository taken from the app
        // component acts for her.
        AppRun.signIn("+37491100001", "Secret123");
        Context ctx = RuntimeEnvironment.getApplication();
        // This only works if the Robolectric application is a BaseApplication whose generated
        // component implements AppComponent; otherwise the cast throws.
        AppComponent app = (AppComponent) ((BaseApplication) ctx).generatedComponent();
        ChatRepository ann = app.getChatRepository();
        // Bob's device: his own database holding his signed-in account, his repository built as AppComponent does.
        AppDb bobDb = Room.inMemoryDatabaseBuilder(ctx, AppDb.class).allowMainThreadQueries().build();
        // Bob's account row goes into his tag DAO before his AppSync client is built from that
        // same DAO, and it carries the token Fixtures issued for his id.
        bobDb.tagDao().insertAll(Collections.singletonList(account(bob, "Bob")));
        // Bob's repository gets his own client and DAOs but shares the Gson, REST API and
        // coroutine scope of Ann's app.
        ChatRepository bobs = new ChatRepository(AppModule.provideAppSyncClient(ctx, app.getBaseOkHttpClient(), bobDb.tagDao()),
                bobDb.recordDao(), bobDb.tagDao(), app.getGson(), app.getRestApi(), app.getCoroutineScope());
        // The list is observed before the conversation exists, so it is already live when Ann's
        // conversation reaches it.
        LiveData<?> bobsList = observe(bobs.getConversations());
        AtomicReference<String> conv = new AtomicReference<>();
        // The callback is a Kotlin function type, so it must return Unit.INSTANCE. The id it
        // stores is read only after Bob's list shows the message.
        ann.createConversationAndSendMessage(String.valueOf(bob), "Hello Bob", id -> { conv.set(id); return Unit.INSTANCE; });
        // While Bob's list has no value yet, text gives "null", so the check keeps polling instead
        // of throwing.
        assertTrue("Bob's list shows Ann's conversation", AppRun.until(() -> text(bobsList).contains("Hello Bob"), 10000));
        // Both open the conversation as its screen does: its data, then its new messages.
        LiveData<PagedList<MessageEntity>> annSees = observe(ann.getConversationData(conv.get()).messages);
        ann.subscribeToMessageWithConversationId(conv.get());
        LiveData<PagedList<MessageEntity>> bobSees = observe(bobs.getConversationData(conv.get()).messages);
        bobs.subscribeToMessageWithConversationId(conv.get());
        // This gives both subscriptions a second before Ann's typing state is sent.
        AppRun.settle(1000);

        ann.setIsUserTyping(conv.get(), true);
        // The assertion takes an entry with this timeStamp in Bob's message list as Ann's typing
        // showing.
        assertTrue("Bob sees Ann typing", AppRun.until(() -> text(bobSees).contains("timeStamp=4000000000000"), 10000));
        ann.sendMessageWithConversationId(conv.get(), "How are you?");
        // A single condition checks three things at once: the message arrived, that timeStamp
        // entry is gone, and Bob's conversation list shows the new message.
        assertTrue("Bob gets the message, typing ends, his list shows it", AppRun.until(() -> text(bobSees).contains("How are you?")
                && !text(bobSees).contains("timeStamp=4000000000000") && text(bobsList).contains("How are you?"), 10000));
        bobs.sendMessageWithConversationId(conv.get(), "Fine");
        assertTrue("Ann gets Bob's answer", AppRun.until(() -> text(annSees).contains("Fine"), 10000));
        // Index 0 is taken as Bob's newest message, "Fine". The wait for a server-given messageId
        // is not asserted; it only holds the edit back until the id is there or 5 s pass.
        AppRun.until(() -> bobSees.getValue().get(0).messageId != null, 5000);
        bobs.editMessage(bobSees.getValue().get(0), "Fine, thanks");
        assertTrue("Ann sees the edit", AppRun.until(() -> text(annSees).contains("Fine, thanks"), 10000));
        // "Fine" is a substring of "Fine, thanks", so this passes whether the list shows the
        // answer before or after the edit.
        assertTrue("Bob's list shows his answer", AppRun.until(() -> text(bobsList).contains("Fine"), 10000));
    }

    /** Conversation list: the chat tab lists the conversation another user started, with its last message; a tap opens it. */
    @Test
    public void conversationListShowsAndOpensConversation() {
        long ann = Fixtures.user("+37491140001", "Ann", "Avetisyan", "Secret123");
        long bob = Fixtures.user("+37491140002", "Bob", "Baghdasaryan", "Secret123");
        // The fixture opens a conversation from Bob to Ann with a first message and returns the
        // conversation id that the opened intent must carry.
        String conv = Fixtures.chat(bob, ann, "Hi from Bob");
        HomeActivity home = (HomeActivity) AppRun.signIn("+37491140001", "Secret123");
        home.binding.homeLayout.bottomNavigation.setSelectedItemId(R.id.nav_chat);
        assertTrue("the list shows Bob and his message", AppRun.until(() -> AppRun.texts(home).toString().contains("Hi from Bob")
                && AppRun.texts(home).toString().contains("Bob Baghdasaryan"), 10000));
        // The conversation Bob started is expected at adapter position 0, and its foreground view
        // is the part that is clicked.
        RecyclerView list = home.findViewById(R.id.rv);
        ((ConversationViewHolder) list.findViewHolderForAdapterPosition(0)).foregroundView.performClick();
        // Robolectric records started activities instead of running them, so the tap is checked
        // through the recorded intent and then launched by hand.
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(conv, opened.getStringExtra("CONVERSATION_ID"));
        // Two texts sent from the conversation: the row shows the second, plainly.
        ConversationActivity chat = AppRun.launch(ConversationActivity.class, opened);
        // The result is not asserted; this only waits for Bob's message before Ann starts typing.
        AppRun.until(() -> AppRun.texts(chat).contains("Hi from Bob"), 10000);
        // Each send waits for its own text to show before the next one, so "Second from Ann" is
        // surely the later message.
        for (String text : new String[]{"First from Ann", "Second from Ann"}) {
            chat.binding.edittextChatbox.setText(text);
            chat.binding.sendButton.performClick();
            AppRun.until(() -> AppRun.texts(chat).contains(text), 10000);
        }
        // Finishing the conversation brings the check back to the home list row.
        chat.finish();
        assertTrue("the row shows the second text", AppRun.until(() -> AppRun.texts(home).contains("Second from Ann"), 10000));
        // What Bob's app sends (texts, posts, payments: escaped JSON), with its push, shows as its text or its kind;
        // an uploaded photo (stored as JSON) as its kind, plain text as is.
        String[] json = {"{\"type\":\"TYPE_MESSAGE\",\"content\":\"Bob's reply\"}", "{\"type\":\"TYPE_POST\",\"content\":\"42\"}",
                "{\"type\":\"TYPE_PAYMENT\",\"content\":\"1000\"}", "{\"type\":\"TYPE_IMAGE\",\"content\":\"\",\"images\":[\"http://127.0.0.1/a.jpg\"]}",
                "{\"type\":\"TYPE_MESSAGE\",\"content\":\"Just words\"}"};
        // The first three are stored escaped by escapeJava, e.g. {"type":… becomes {\"type\":….
        // The photo JSON is stored unescaped, and the last entry is stored as plain text, not
        // JSON.
        String[] stored = {StringEscapeUtils.escapeJava(json[0]), StringEscapeUtils.escapeJava(json[1]), StringEscapeUtils.escapeJava(json[2]), json[3], "Just words"};
        String[] shown = {"Bob's reply", "Post", "Payment", "Photo", "Just words"};
        // In each round the server gets stored[i], while the push built from a fresh FCMService
        // instance carries the unescaped json[i].
        for (int i = 0; i < json.length; i++) {
            Fixtures.message(bob, ann, stored[i]);
            Robolectric.buildService(FCMService.class).create().get().onMessageReceived(new RemoteMessage.Builder("server@fcm")
                    .addData("notifType", "CHAT_MESSAGE").addData("senderName", "Bob Baghdasaryan").addData("conversationId", conv)
                    .addData("message", json[i]).addData("notificationId", "14").build());
            // A copy of shown[i] that is effectively final, so the lambda can use it; index 3 has
            // empty content yet must show "Photo".
            String text = shown[i];
            assertTrue(stored[i] + " shows as " + text, AppRun.until(() -> AppRun.texts(home).contains(text), 10000));
        }
    }

    /** Conversation: the conversation screen shows the other's messages, also as they arrive, and sends, edits and deletes own ones. */
    @Test
    public void conversationSendsEditsDeletesAndReceives() throws Exception {
        long ann = Fixtures.user("+37491160001", "Ann", "Avetisyan", "Secret123");
        long bob = Fixtures.user("+37491160002", "Bob", "Baghdasaryan", "Secret123");
        String conv = Fixtures.chat(bob, ann, "Hi Ann");
        Activity home = AppRun.signIn("+37491160001", "Secret123");
        // The fourth and fifth arguments are Bob's display name and the "user-" + id string, the
        // same form account() builds.
        ConversationActivity.start(home, bob, conv, "Bob Baghdasaryan", "user-" + bob);
        ConversationActivity chat = (ConversationActivity) AppRun.next();
        assertTrue("Bob's message shows", AppRun.until(() -> AppRun.texts(chat).contains("Hi Ann"), 10000));
        chat.binding.edittextChatbox.setText("Hello Bob");
        chat.binding.sendButton.performClick();
        // Bob's second message is added on the server while the screen is open, so it has to
        // arrive without the screen being reopened.
        Fixtures.chat(bob, ann, "Still there?");
        assertTrue("sent, and Bob's new one arrives", AppRun.until(() -> AppRun.texts(chat).contains("Hello Bob")
                && AppRun.texts(chat).contains("Still there?"), 10000));
        // A settled list is needed before the long press at select() looks rows up by text.
        AppRun.settle(1000);
        select(chat, "Hello Bob");
        Shadows.shadowOf(chat).clickMenuItem(R.id.action_edit_message);
        // The edit menu item turns the next send into an edit; the check below confirms this,
        // since the old text is gone.
        chat.binding.edittextChatbox.setText("Hello again");
        chat.binding.sendButton.performClick();
        assertTrue("edited", AppRun.until(() -> AppRun.texts(chat).contains("Hello again") && !AppRun.texts(chat).contains("Hello Bob"), 10000));
        select(chat, "Hello again");
        Shadows.shadowOf(chat).clickMenuItem(R.id.action_delete_messages);
        assertTrue("deleted", AppRun.until(() -> !AppRun.texts(chat).contains("Hello again"), 10000));
        // The rows were drawn again on each selection change; a shown date header is still one text.
        RecyclerView list = chat.binding.messageList;
        for (int i = 0; i < list.getChildCount(); i++) {
            View header = list.getChildAt(i).findViewById(R.id.dateContainer);
            if (header != null && header.getVisibility() == View.VISIBLE) {
                assertEquals("one date header", 1, ((android.view.ViewGroup) header).getChildCount());
            }
        }
        // A text or photo that can't reach the server doesn't stay shown as sent.
        StubServer.stop();
        chat.binding.edittextChatbox.setText("Lost words");
        chat.binding.sendButton.performClick();
        AppRun.settle(1000);
        // Both results are kept and only asserted after the server is started again, so a failed
        // check doesn't leave the server down for the tests that follow.
        boolean removed = AppRun.until(() -> !AppRun.texts(chat).contains("Lost words"), 10000);
        // The row count after the lost text goes away is the baseline the photo must return to.
        int rows = chat.binding.messageList.getAdapter().getItemCount();
        // A temporary .jpg goes straight to the screen's photo callback, so no picker is involved.
        chat.getPhotoCallback().invoke(java.io.File.createTempFile("photo", ".jpg"));
        AppRun.settle(1000);
        boolean photoRemoved = AppRun.until(() -> chat.binding.messageList.getAdapter().getItemCount() == rows, 10000);
        AppRun.startServer();
        assertTrue("unsent text removed", removed);
        assertTrue("unsent photo removed", photoRemoved);
    }

    /** A long press starts selection; the row's box then selects it. */
    private static void select(Activity chat, String text) {
        // The long press starts selection mode. The row is then looked up again, because rows are
        // drawn anew and the earlier view may no longer be attached.
        row(chat, text).performLongClick();
        AppRun.settle(300);
        View row = row(chat, text);
        ((SelectableItemHolder) ((RecyclerView) row.getParent()).getChildViewHolder(row)).getCheckBox().performClick();
    }

    /** The list row showing text. */
    public static View row(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches text containing the given string, ignoring case. If nothing
        // matches, get(0) throws IndexOutOfBoundsException.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row;
    }

    private static UserProfile account(long id, String name) {
        // Builds an Individual account for the id, with the Fixtures token and a "user-" + id
        // username, so the AppSync client can act as that user.
        return new UserProfile(id, null, UserProfile.AccountType.Individual, Fixtures.token(id), null, true, true,
                new UserProfile.ProfileInfo(name, "B", null, null, name, null, null, null, null, "user-" + id, false, null, null,
                        false, false, false, false, false, null, null), null, null, null, false, null);
    }

    private static <T> LiveData<T> observe(LiveData<T> data) {
        // A no-op observer that is never removed keeps the LiveData active without a lifecycle
        // owner, so getValue keeps updating.
        data.observeForever(x -> { });
        return data;
    }

    private static String text(LiveData<?> data) {
        // String.valueOf turns a missing value into "null" and a PagedList into its printed form,
        // which the callers search with contains.
        return String.valueOf(data.getValue());
    }
}
