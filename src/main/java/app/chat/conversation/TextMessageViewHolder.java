/*
 * View holder for plain text messages that shows the body text, the timestamp and an edited
 * marker.
 */
package app.chat.conversation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.chat.model.MessageEntity;

import com.dalmeto.cash.R;

public class TextMessageViewHolder extends MessageViewHolder {
    public TextView bodyView;
    public TextView timeView;
    public ImageView editedIconView;

    public TextMessageViewHolder(View view) {
        super(view);
        this.bodyView = (TextView) view.findViewById(R.id.text_message_body);
        this.timeView = (TextView) view.findViewById(R.id.messageTime);
        this.editedIconView = (ImageView) view.findViewById(R.id.editedIcon);
    }

    @Override
    public void bind(MessageEntity messageEntity) {
        // The check is on content but the text is read from payload, so any message with content
        // must also have a payload.
        if (messageEntity.content != null) {
            String content = messageEntity.payload.getContent();
            this.bodyView.setText(content);
        }
        setTimeText(this.timeView, messageEntity.timeStamp);
        // The time label is shown only for deleted messages and hidden otherwise; 0 is VISIBLE and
        // 8 is GONE.
        if (messageEntity.isDeleted) {
            this.timeView.setVisibility(0);
        } else {
            this.timeView.setVisibility(8);
        }
        // Any non-null editedAt shows the edited icon, whatever its value.
        if (messageEntity.editedAt != null) {
            this.editedIconView.setVisibility(0);
        } else {
            this.editedIconView.setVisibility(8);
        }
    }
}
