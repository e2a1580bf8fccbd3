/*
 * Shows a sent file message as a file name and a size, with a check box for multi-select.
 * bindSelectableMessage parses the file data from the message's raw JSON content on every bind.
 * The check box shows only while selection is enabled and is ticked from the selected flag passed
 * in.
 */
package com.dalmeto.cash.ui.chat;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmeto.cash.chat.MessageFile;

import app.chat.model.MessageEntity;
import app.network2.GsonProvider;
import app.chat.conversation.SelectableItemHolder;

public class SentFileMessageViewHolder extends SelectableItemHolder {
    @BindView(com.dalmeto.cash.R.id.fileName)
    public TextView fileName;
    @BindView(com.dalmeto.cash.R.id.fileSize)
    public TextView fileSize;
    @BindView(com.dalmeto.cash.R.id.fileSentCheckBox)
    public CheckBox checkBox;

    public SentFileMessageViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindSelectableMessage(MessageEntity message, boolean selected, boolean selectionEnabled) {
        checkBox.setVisibility(selectionEnabled ? View.VISIBLE : View.GONE);
        checkBox.setChecked(selected);
        MessageFile data = GsonProvider.getGson().fromJson(message.content, MessageFile.class);
        fileName.setText(data.getFile().getName());
        // Size and unit are joined with no space, so a size of 12 with unit "KB" reads "12KB".
        fileSize.setText(String.format("%s%s", data.getFile().getSize(), data.getFile().getSizeUnit()));
    }

    @Override
    public CheckBox getCheckBox() {
        return checkBox;
    }
}
