/*
 * Row for a received file message. bind parses message.content as JSON into a MessageFile, using
 * the shared Gson from GsonProvider, then shows the file's name and its size followed by the size
 * unit. ButterKnife binds the two text fields in the constructor.
 */
package com.dalmeto.cash.ui.chat;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmeto.cash.chat.MessageFile;

import app.chat.model.MessageEntity;
import app.network2.GsonProvider;
import app.chat.conversation.MessageViewHolder;

public class ReceivedFileMessageViewHolder extends MessageViewHolder {



    @BindView(com.dalmeto.cash.R.id.fileName)
    public android.widget.TextView fileName;
    @BindView(com.dalmeto.cash.R.id.fileSize)
    public android.widget.TextView fileSize;

    public ReceivedFileMessageViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(MessageEntity message) {

        // Content is parsed again on every bind, because the holder keeps no parsed state between
        // binds.
        MessageFile messageFile = (GsonProvider.getGson()).fromJson(message.content, MessageFile.class);

        fileName.setText(messageFile.getFile().getName());
        fileSize.setText(messageFile.getFile().getSize() + messageFile.getFile().getSizeUnit());

    }
}
