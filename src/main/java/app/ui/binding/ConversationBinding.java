/*
 * Gives typed access to the conversation screen's twelve views: the root, the toolbar with its
 * profile area, picture, title, subtitle and selected-message counter, the message list, and the
 * input panel with attachment preview, text box and send button. inflate creates the layout
 * without a parent and delegates to bind. bind looks up and casts each child and passes them to
 * the constructor, which only stores them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.cash.R;
import com.dalmeto.cash.view.ProfileImageLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Typed views of activity_conversation: toolbar with the partner's picture, name and status,
 * the message list and the input panel.
 */
public final class ConversationBinding {
    public final ConstraintLayout rootView;

    public final MaterialToolbar toolbar;

    public final LinearLayout profileArea;

    public final ProfileImageLayout profileImage;

    public final TextView toolbarTitle;

    public final TextView toolbarSubtitle;

    public final TextView countOfSelectedMessages;

    public final RecyclerView messageList;

    public final LinearLayout inputPanel;

    public final ImageView attachPreview;

    public final EditText edittextChatbox;

    public final ImageView sendButton;

    public ConversationBinding(ConstraintLayout rootView, MaterialToolbar toolbar,
            LinearLayout profileArea, ProfileImageLayout profileImage, TextView toolbarTitle, TextView toolbarSubtitle,
            TextView countOfSelectedMessages, RecyclerView messageList, LinearLayout inputPanel,
            ImageView attachPreview, EditText edittextChatbox, ImageView sendButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.profileArea = profileArea;
        this.profileImage = profileImage;
        this.toolbarTitle = toolbarTitle;
        this.toolbarSubtitle = toolbarSubtitle;
        this.countOfSelectedMessages = countOfSelectedMessages;
        this.messageList = messageList;
        this.inputPanel = inputPanel;
        this.attachPreview = attachPreview;
        this.edittextChatbox = edittextChatbox;
        this.sendButton = sendButton;
    }

    /**
     * Passing null as parent means the root's layout params are not resolved against a parent, and
     * attaching the root is left to the caller.
     */
    public static ConversationBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_conversation, null, false));
    }

    /**
     * No presence check is made: an id missing from the layout yields a null field, because
     * casting null succeeds, while a view of another class throws ClassCastException at its cast.
     */
    public static ConversationBinding bind(View view) {
        // The explicit casts fix each field's type; edittext_chatbox is the only id written in a
        // different form from its field name.
        return new ConversationBinding((ConstraintLayout) view,
                (MaterialToolbar) view.findViewById(R.id.toolbar),
                (LinearLayout) view.findViewById(R.id.profileArea),
                (ProfileImageLayout) view.findViewById(R.id.profileImage),
                (TextView) view.findViewById(R.id.toolbarTitle),
                (TextView) view.findViewById(R.id.toolbarSubtitle),
                (TextView) view.findViewById(R.id.countOfSelectedMessages),
                (RecyclerView) view.findViewById(R.id.messageList),
                (LinearLayout) view.findViewById(R.id.inputPanel),
                (ImageView) view.findViewById(R.id.attachPreview),
                (EditText) view.findViewById(R.id.edittext_chatbox),
                (ImageView) view.findViewById(R.id.sendButton));
    }
}
