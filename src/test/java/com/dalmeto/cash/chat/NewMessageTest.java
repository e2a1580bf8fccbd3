/*
 * Drives the two ways of starting a chat end to end against the stub server: the home screen's
 * new-message button with a user search, and the chat tab's partner-store search. Each test signs
 * in a fixture user, taps through the real screens, types the first message and then polls until
 * the conversation exists and its text is on screen. The stub server is started once for the class
 * and stopped after it.
 */
package com.dalmeto.cash.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.chat.ChatTest;
import com.dalmeto.cash.ui.chat.ConversationActivity;
import com.dalmeto.cash.ui.home.HomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;

import app.AppRun;
import app.chat.conversation.ChatViewModel;
import stubs.server.Fixtures;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NewMessageTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRun.startServer();
    }

    @AfterClass
    public static void stop() {
        StubServer.stop();
    }

    /** Starting a chat: the new-message button, a search for a user, a tap, and the first message starts the conversation. */
    @Test
    public void startNewChatBySearchingUser() {
        Fixtures.user("+37491150001", "Ann", "Avetisyan", "Secret123");
        Fixtures.user("+37491150002", "Bob", "Baghdasaryan", "Secret123");
        Activity home = AppRun.signIn("+37491150001", "Secret123");
        // Sign-in leaves started activities queued. Clearing them means the next one read is the
        // screen the plus button opens.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        home.findViewById(R.id.plusButton).performClick();
        Activity pick = AppRun.next();
        assertEquals(NewMessageActivity.class, pick.getClass());
        ((SearchView) pick.findViewById(R.id.searchView)).setQuery("Bob", true);
        // Submitting the query starts the search, so the test polls the visible texts for up to
        // five seconds instead of asserting right away.
        assertTrue("Bob is found", AppRun.until(() -> AppRun.texts(pick).contains("Bob Baghdasaryan"), 5000));
        ChatTest.row(pick, "Bob Baghdasaryan").performClick();

        Activity chat = AppRun.next();
        assertEquals(ConversationActivity.class, chat.getClass());
        ((EditText) chat.findViewById(R.id.edittext_chatbox)).setText("Hi Bob");
        chat.findViewById(R.id.sendButton).performClick();
        // The provider is keyed on the conversation activity, so it hands back the same
        // ChatViewModel the screen uses, and its conversationId reflects what the send did.
        ChatViewModel model = new ViewModelProvider((ConversationActivity) chat).get(ChatViewModel.class);
        // conversationId stays null until the first message has created the conversation, so both
        // conditions together show that the message was sent and the conversation was made.
        assertTrue("the first message creates the conversation", AppRun.until(() -> model.conversationId != null
                && AppRun.texts(chat).contains("Hi Bob"), 10000));
    }

    /** Starting a chat: the chat tab's search item opens the partner-store search (the toolbar's search button stays); a search
     *  lists the matching stores, and a tap opens a conversation with the store. */
    @Test
    public void partnerSearchFromChatTabOpensConversation() {
        Fixtures.user("+37491150011", "Ann", "Avetisyan", "Secret123");
        // Only the first store's id is kept, for checking the opened conversation. The second
        // store exists only so that the filter check below has a store that must not match.
        long shop = Fixtures.storeOnly("+37491150012", "Lavash Corner", "Secret123");
        Fixtures.storeOnly("+37491150013", "Book Nook", "Secret123");
        HomeActivity home = (HomeActivity) AppRun.signIn("+37491150011", "Secret123");
        // Switching tabs and settling lets the chat tab put its own toolbar menu in place before
        // the toolbar is searched.
        home.binding.homeLayout.bottomNavigation.setSelectedItemId(R.id.nav_chat);
        AppRun.settle(300);
        assertEquals(View.VISIBLE, home.binding.homeLayout.searchButton.getVisibility());
        ArrayList<View> item = new ArrayList<>();
        // The search menu item has no id to look up here, so it is found through its visible title
        // text. The first match is clicked.
        home.binding.homeLayout.toolbar.findViewsWithText(item, home.getString(R.string.search), View.FIND_VIEWS_WITH_TEXT);
        item.get(0).performClick();
        AppRun.settle(300);
        home.binding.homeLayout.searchView.setQuery("Lavash", true);
        // The store that does not match the query must be absent, which proves the list is
        // filtered and not just loaded.
        assertTrue("the matching store is listed", AppRun.until(() -> AppRun.texts(home).contains("Lavash Corner")
                && !AppRun.texts(home).contains("Book Nook"), 5000));
        ChatTest.row(home, "Lavash Corner").performClick();
        Activity chat = AppRun.next();
        // The conversation screen is keyed on the store's id in the "user_id" extra. The default
        // of 0 would fail the comparison if the extra were missing.
        assertEquals(shop, chat.getIntent().getLongExtra("user_id", 0));
        ((EditText) chat.findViewById(R.id.edittext_chatbox)).setText("Hi shop");
        chat.findViewById(R.id.sendButton).performClick();
        ChatViewModel model = new ViewModelProvider((ConversationActivity) chat).get(ChatViewModel.class);
        assertTrue("the first message starts the conversation with the store", AppRun.until(() -> model.conversationId != null
                && AppRun.texts(chat).contains("Hi shop") && AppRun.texts(chat).contains("Lavash Corner"), 10000));
    }
}
