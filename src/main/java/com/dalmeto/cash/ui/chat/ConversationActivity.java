/*
 * Builds its view model from the intent's Details and the injected ChatViewModel.ChatComponent,
 * shows messages through ConversationAdapter.MessagesAdapter in a bottom-anchored list, and wires
 * input, attach preview and keyboard to helper listeners that receive this activity. Conversation
 * data arrives as a ConversationUiState whose inner LiveData are observed once it appears, and the
 * partner profile sets the title, status line, money option and input panel. Input has two modes
 * held in isEditing and replyTarget; updateSendIcon swaps the send button's listener between them,
 * so changes to those fields are followed by that call.
 */
package com.dalmeto.cash.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.alert.ConfirmAlertDialog;
import app.chat.conversation.ActionRunnable;
import app.chat.conversation.BindConversationInfoFunction;
import app.chat.conversation.BindMessagesFunction;
import app.chat.conversation.ChangeObserverCallback;
import app.chat.conversation.ChatActionDialog;
import app.chat.conversation.AttachMenuAction;
import app.chat.conversation.ChatViewModel;
import app.chat.conversation.ChatViewModelFactory;
import app.chat.conversation.ConversationActionClickListener;
import app.chat.conversation.ConversationAdapter;
import app.chat.conversation.MessageItemListener;
import app.chat.conversation.ConversationUiState;
import app.chat.conversation.DialPhoneAction;
import app.chat.conversation.EditMessageClickListener;
import app.chat.conversation.EmptyBooleanObserver;
import app.chat.conversation.HiltConversationActivity;
import app.chat.conversation.KeyboardListener;
import app.chat.conversation.SelectionCountUpdater;
import app.chat.conversation.TypingTextWatcher;
import app.chat.model.MessageEntity;
import app.profile.UserProfile;
import app.ui.binding.ConversationBinding;
import app.ui.profile2.DateFormatUtils;

import butterknife.ButterKnife;

import com.dalmeto.cash.R;
import com.dalmeto.cash.chat.FileInfo;
import com.dalmeto.cash.chat.MessageFile;
import com.dalmeto.cash.chat.MessageImage;
import com.dalmeto.cash.chat.MessageType;
import com.dalmeto.cash.networking.model.response_chat_message.ResponseChatUserProfile;
import com.google.gson.Gson;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

/**
 * One conversation with one user: paged messages, sending text, pictures, files and money,
 * editing and deleting own messages, the typing indicator. The partner comes in the intent
 * (see Companion.start); the conversation id is known or found or created by ChatViewModel.
 */
public final class ConversationActivity extends HiltConversationActivity {
    public static final Companion Companion = new Companion();
    /** Source tag for openConversation from a profile screen. */
    public static final int TYPE_PROFILE = 1;

    /**
     * Handed to ChatViewModelFactory in onCreate, after super.onCreate has run.
     */
    public ChatViewModel.ChatComponent listener;
    public Gson gson;
    public ConversationBinding binding;
    public ConversationAdapter.MessagesAdapter adapter;
    public LinearLayoutManager layoutManager;
    public MenuItem menuItemSingle;
    public MenuItem menuItemDelete;
    /**
     * Set from each partner profile received and read by openAttachMenu, so the attach menu offers
     * money transfer as the latest profile allows.
     */
    public boolean showMoneyTransfer;
    public boolean selectionMode;
    public boolean userScrolled;
    /** The own message being edited; null when not editing. */
    public MessageEntity replyTarget;
    /**
     * isEditing and replyTarget together decide the send button's action in updateSendIcon;
     * originalText keeps the message text as it was when editing began, and resetInputState clears
     * all three.
     */
    public boolean isEditing;
    public String originalText;
    public final int typingMessageId = 1234;
    public final long typingDelayMs = 3000L;
    private ChatViewModel viewModel;
    private Details details;

    /** The partner and conversation as the intent gives them. */
    public static final class Details {
        public final long profileId;
        public final String conversationId;
        public final String name;
        public final String cognitoSub;
        public final String messageContent;

        public Details(Intent intent) {
            // -1 when the extra is missing.
            this.profileId = intent.getLongExtra("user_id", -1L);
            this.conversationId = intent.getStringExtra("CONVERSATION_ID");
            this.name = intent.getStringExtra("USERNAME");
            String chatId = intent.getStringExtra("CHAT_ID");
            // A missing CHAT_ID becomes an empty string, so cognitoSub is never null, unlike
            // conversationId, name and messageContent, which stay null when absent.
            this.cognitoSub = chatId != null ? chatId : "";
            this.messageContent = intent.getStringExtra("MESSAGE_CONTENT");
        }
    }

    public static final class Companion {
        public final void start(Context context, long userId, String conversationId, String name, String cognitoSub, String messageContent) {
            Intent intent = new Intent(context, ConversationActivity.class);
            intent.putExtra("user_id", userId);
            intent.putExtra("CONVERSATION_ID", conversationId);
            intent.putExtra("USERNAME", name);
            intent.putExtra("CHAT_ID", cognitoSub);
            intent.putExtra("MESSAGE_CONTENT", messageContent);
            context.startActivity(intent);
        }

        /** Bit 2 of the mask drops conversationId, bit 5 messageContent. */
        public static void start$default(Companion companion, Context context, long userId, String conversationId, String name, String cognitoSub, String messageContent, int mask) {
            // E.g. mask 36 (4 + 32) starts the activity with conversationId and messageContent
            // both null whatever was passed, mask 4 drops only conversationId, and mask 0 passes
            // both as given; other bits change nothing.
            companion.start(context, userId, (mask & 4) != 0 ? null : conversationId, name, cognitoSub, (mask & 32) != 0 ? null : messageContent);
        }

        public static void openConversation(int type, Context context, long userId, String conversationId, String name, String cognitoSub, String messageContent, int mask) {
            start$default(ConversationActivity.Companion, context, userId, conversationId, name, cognitoSub, messageContent, mask);
        }
    }

    public static void start(Context context, long userId, String conversationId, String name, String cognitoSub) {
        // messageContent is null, so the input starts without a draft.
        Companion.start(context, userId, conversationId, name, cognitoSub, null);
    }

    public static ConversationBinding getBinding(ConversationActivity activity) {
        return activity.binding;
    }

    /** Ends editing and empties the input. */
    public static void resetInputState(ConversationActivity activity) {
        // The edit fields are cleared before clearReply so that its updateSendIcon call installs
        // the plain send listener and hides the preview again.
        activity.isEditing = false;
        activity.replyTarget = null;
        activity.originalText = null;
        activity.binding.edittextChatbox.setText("");
        activity.clearReply();
    }

    public Details getDetails() {
        // Built on first use and cached, so the intent present at that moment fixes the values
        // from then on.
        if (details == null) {
            details = new Details(getIntent());
        }
        return details;
    }

    public ChatViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to be inflated and set as the content view before ButterKnife.bind and
        // every binding access below.
        binding = ConversationBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        ButterKnife.bind(this);
        setUpToolBar(this, binding.toolbar, binding.toolbarTitle, getDetails().name);
        setUpBackButton(this);
        // ViewModelProvider returns the existing view model after a configuration change, so the
        // factory and these Details values only count on first creation.
        viewModel = new ViewModelProvider(this, new ChatViewModelFactory(listener, getDetails().profileId, getDetails().conversationId, getDetails().cognitoSub)).get(ChatViewModel.class);

        UserProfile me = userManager.getUserData();
        // Falls back to an empty id when there is no profile or no info, so the adapter is still
        // built.
        String myCognitoId = me != null && me.info != null ? me.info.cognitoId : "";
        adapter = new ConversationAdapter.MessagesAdapter(new MessageItemListener(this), new ActionRunnable(new SelectionCountUpdater(this)), myCognitoId);
        // reverseLayout true puts adapter position 0 at the bottom, next to the input, and the
        // list fills upward from there.
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, true);
        binding.messageList.setLayoutManager(layoutManager);
        binding.messageList.setAdapter(adapter);
        binding.messageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Only SCROLL_STATE_DRAGGING, a touch drag, sets the flag; programmatic scrolls go
                // straight to SETTLING and leave it as it is.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    userScrolled = true;
                }
            }
        });
        binding.edittextChatbox.addTextChangedListener(new TypingTextWatcher(this));
        binding.attachPreview.setOnClickListener(new ConversationActionClickListener(this));
        KeyboardVisibilityEvent.setEventListener(this, new KeyboardListener(this));
        if (getDetails().messageContent != null) {
            binding.edittextChatbox.setText(getDetails().messageContent);
        }
        // Installs the plain send listener before anything can be typed; isEditing is still false
        // at this point.
        clearReply();

        viewModel.conversationData.observe(this, new Observer<ConversationUiState>() {
            @Override
            public void onChanged(ConversationUiState state) {
                // Each new ConversationUiState gets fresh observers on its inner LiveData, bound
                // to this activity's lifecycle so they stop with it.
                state.conversation.observe(ConversationActivity.this, new ChangeObserverCallback<>(new BindConversationInfoFunction(ConversationActivity.this)));
                state.messages.observe(ConversationActivity.this, new ChangeObserverCallback<>(new BindMessagesFunction(ConversationActivity.this)));
                // Observing with EmptyBooleanObserver keeps that LiveData active while the
                // activity is started.
                state.typingStatus.second.observe(ConversationActivity.this, EmptyBooleanObserver.instance);
            }
        });
        viewModel.userProfileLiveData.observe(this, new Observer<ResponseChatUserProfile>() {
            @Override
            public void onChanged(ResponseChatUserProfile profile) {
                bindUserProfile(profile);
            }
        });
        // The conversation is marked read only when the activity came from a notification and the
        // intent carries its id.
        if (getIntent().getBooleanExtra("IS_FROM_NOTIFICATION", false) && getDetails().conversationId != null) {
            chatRepository.markConversationAsReadFromNotification(getDetails().conversationId);
        }
    }

    private void bindUserProfile(ResponseChatUserProfile profile) {
        binding.toolbarTitle.setText(profile.getName());
        // A profile without an account type is drawn as Individual.
        UserProfile.AccountType accountType = profile.getAccountType() != null ? profile.getAccountType() : UserProfile.AccountType.Individual;
        binding.profileImage.setProfile(profile.getPhoto(), accountType, profile.getName(), null, profile.removed);
        String lastOnline = profile.getLastOnline();
        if (lastOnline != null) {
            // Reformats to day.month.year hours:minutes; if parsing fails the server string is
            // shown as received.
            try {
                lastOnline = DateFormatUtils.convertMilliSecondsToString(DateFormatUtils.parseIso(lastOnline), "dd.MM.yyyy HH:mm");
            } catch (ParseException ignored) {
            }
            binding.toolbarSubtitle.setText(getString(R.string.last_online, lastOnline));
        }
        // Kept for openAttachMenu, which hands it to ChatActionDialog.
        showMoneyTransfer = profile.isCanSendMoney();
        // A removed partner or one that may not be messaged loses the input panel, and a
        // cancelable dialog is built with the support phone number linked to DialPhoneAction.
        if (profile.removed || !profile.canSendMessage) {
            binding.inputPanel.setVisibility(View.GONE);
            ConfirmAlertDialog.Builder builder = new ConfirmAlertDialog.Builder(this);
            String phone = getString(R.string.sef_phone);
            builder.message = getString(R.string.cannot_message, phone);
            builder.positiveText = getString(R.string.ok);
            builder.cancelable = true;
            new ConfirmAlertDialog(builder).linkText(phone, new DialPhoneAction(this));
        }
    }

    /** Shows or hides the partner's status line under the name; bots have none. */
    public void setBotHeaderVisible(boolean visible) {
        binding.toolbarSubtitle.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Ends the edit mark; the send button then sends what is typed. */
    public void clearReply() {
        binding.attachPreview.setImageDrawable(null);
        // The preview shows only while editing; updateSendIcon then gives it the close icon.
        binding.attachPreview.setVisibility(isEditing ? View.VISIBLE : View.GONE);
        updateSendIcon();
    }

    /** The send button edits replyTarget while editing and sends a new message otherwise. */
    public void updateSendIcon() {
        // Both conditions are needed: isEditing with no target falls back to the plain send
        // listener.
        if (isEditing && replyTarget != null) {
            binding.attachPreview.setVisibility(View.VISIBLE);
            binding.attachPreview.setImageResource(R.drawable.ic_close);
            binding.sendButton.setOnClickListener(new EditMessageClickListener(this, replyTarget));
        } else {
            binding.sendButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Trimmed first, so e.g. "  hi " is sent as "hi", and input of spaces alone
                    // sends nothing and stays in the field.
                    String text = binding.edittextChatbox.getText().toString().trim();
                    if (!text.isEmpty()) {
                        ChatViewModel.sendMessage$default(viewModel, text, null, 2);
                        binding.edittextChatbox.setText("");
                    }
                }
            });
        }
    }

    public void openAttachMenu() {
        ChatActionDialog dialog = new ChatActionDialog();
        // The dialog gets the flag as it stands when the menu opens.
        dialog.showMoneyTransfer = showMoneyTransfer;
        dialog.onActionClick = new AttachMenuAction(this);
        dialog.show(getSupportFragmentManager(), "ChatActionDialog");
    }

    public void setSelectionMode(boolean enabled) {
        selectionMode = enabled;
        // The adapter keeps its own copy of the flag, and notifyDataSetChanged redraws every row
        // so each reflects the new mode.
        adapter.selectionMode = enabled;
        if (!enabled) {
            // Leaving the mode drops the chosen messages, so the next selection starts empty.
            adapter.selectedMessages.clear();
        }
        adapter.notifyDataSetChanged();
        binding.profileArea.setVisibility(enabled ? View.GONE : View.VISIBLE);
        binding.countOfSelectedMessages.setVisibility(enabled ? View.VISIBLE : View.GONE);
        new SelectionCountUpdater(this).invoke();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_conversation, menu);
        menuItemSingle = menu.findItem(R.id.action_edit_message);
        menuItemDelete = menu.findItem(R.id.action_delete_messages);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_delete_messages) {
            // A copy is handed over because setSelectionMode(false) clears the adapter's map on
            // the next line.
            chatRepository.deleteMessages(new java.util.HashMap<>(adapter.selectedMessages));
            setSelectionMode(false);
            return true;
        }
        if (item.getItemId() == R.id.action_edit_message) {
            // Read before setSelectionMode(false) clears the selection; with nothing selected,
            // next() throws NoSuchElementException.
            MessageEntity message = adapter.selectedMessages.values().iterator().next();
            setSelectionMode(false);
            // Only own text messages can be edited.
            if (message.payload != null && message.payload.getType() == MessageType.TYPE_MESSAGE && message.senderId.equals(adapter.currentUserId)) {
                // Edit mode needs target, flag and original text set before updateSendIcon, which
                // checks isEditing and replyTarget to install EditMessageClickListener; a message
                // that is not an own text message only ends selection mode.
                replyTarget = message;
                isEditing = true;
                originalText = message.payload.getContent();
                binding.edittextChatbox.setText(originalText);
                // Puts the cursor after the last character of the prefilled text.
                binding.edittextChatbox.setSelection(originalText.length());
                updateSendIcon();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back first leaves selection mode, so closing the screen takes a second press.
        if (selectionMode) {
            setSelectionMode(false);
        } else {
            super.onBackPressed();
        }
    }

    /** Sends now when the conversation exists, else hands the message to the creation chain. */
    private void send(Object message) {
        // The id is read at each send, so once the view model holds one, later messages go
        // straight to the repository.
        String conversationId = viewModel.conversationId;
        if (conversationId != null) {
            chatRepository.sendMessageWithConversationId(conversationId, message);
        } else {
            viewModel.messageSender.setValue(message);
        }
    }

    private void sendImages(List<File> files) {
        List<String> paths = new ArrayList<>();
        for (File file : files) {
            paths.add(file.getAbsolutePath());
        }
        // One path per file, in the same order as the files.
        send(new MessageImage(null, paths, files, "", "TYPE_IMAGE"));
    }

    @Override
    public Function1<File, Unit> getPhotoCallback() {
        return new Function1<File, Unit>() {
            @Override
            public Unit invoke(File file) {
                // Each taken photo goes out alone as a one-item image message.
                List<File> files = new ArrayList<>();
                files.add(file);
                sendImages(files);
                return Unit.INSTANCE;
            }
        };
    }

    @Override
    public Function1<File, Unit> getFileCallback() {
        return new Function1<File, Unit>() {
            @Override
            public Unit invoke(File file) {
                // Size is in whole kilobytes, rounded down: a 2,500-byte file shows 2 KB and
                // anything under 1,024 bytes shows 0.
                FileInfo info = new FileInfo(file.getName(), String.valueOf(file.length() / 1024), "KB", "");
                send(new MessageFile(info, "", file));
                return Unit.INSTANCE;
            }
        };
    }

    @Override
    public void onFilesSelected(List<? extends File> fileList) {
        // All picked files go out together as one image message.
        sendImages(new ArrayList<>(fileList));
    }
}
