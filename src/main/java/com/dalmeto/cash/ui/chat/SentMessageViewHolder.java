/*
 * Renders a sent text message with its time, an edited marker, a selection check box with a
 * background highlight, and a not-sent overlay. bindSelectableMessage sets each of these from
 * flags on the message and the selection state passed in. The check box follows selectionEnabled,
 * while the highlight and the tick both follow selected.
 */
package com.dalmeto.cash.ui.chat;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmeto.cash.R;

import app.chat.model.MessageEntity;
import app.chat.conversation.SelectableItemHolder;

public class SentMessageViewHolder extends SelectableItemHolder {
    @BindView(R.id.text_message_body)
    public TextView messageText;
    @BindView(R.id.messageTime)
    public TextView timeText;
    @BindView(R.id.check_box_message_sent)
    public CheckBox checkBox;
    @BindView(R.id.background)
    public View background;
    @BindView(R.id.editedIcon)
    public ImageView editedIcon;

    public SentMessageViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindSelectableMessage(MessageEntity message, boolean selected, boolean selectionEnabled) {
        // Text and time are written only when content is non-null, and the shown text is taken
        // from the parsed payload rather than from the raw content.
        if (message.content != null) {
            String text = message.payload.getContent();
            messageText.setText(text);
            setTimeText(timeText, message.timeStamp);
        }

        if (message.isDeleted) timeText.setVisibility(View.VISIBLE);
        else timeText.setVisibility(View.GONE);
        editedIcon.setVisibility(message.editedAt != null ? View.VISIBLE : View.GONE);

        checkBox.setVisibility(selectionEnabled ? View.VISIBLE : View.GONE);
        background.setVisibility(selected ? View.VISIBLE : View.GONE);
        checkBox.setChecked(selected);

        // The overlay and the not-sent label are found by id on each bind instead of being bound
        // once. The null check lets layouts that lack either view use this holder, and both show
        // only while the message is not sent.
        int notSentViewsVisibility = message.isSent ? View.GONE : View.VISIBLE;
        View v = itemView.findViewById(R.id.notSentMessageOverlay);
        View textNotSent = itemView.findViewById(R.id.textNotSent);

        if (v != null && textNotSent != null) {
            v.setVisibility(notSentViewsVisibility);
            textNotSent.setVisibility(notSentViewsVisibility);
        }
    }

    @Override
    public CheckBox getCheckBox() {
        return checkBox;
    }
}
