package com.dalmeto.cash.ui.chat;

import android.view.View;
import android.widget.TextView;

import b0.b.d;

import butterknife.Unbinder;

import com.dalmeto.cash.R;

import java.util.Objects;

public class ReceivedFileMessageViewHolder_ViewBinding implements Unbinder {


    /**
     * Fills fileName and fileSize, the two views bind() writes to. The row layout also carries
     * messageTime.
     */
    public ReceivedFileMessageViewHolder_ViewBinding(ReceivedFileMessageViewHolder holder, View view) {
        TextView time = d.a(d.b(view, R.id.messageTime, "field 'time'"), R.id.messageTime, "field 'time'", TextView.class);
        Objects.requireNonNull(holder);
        holder.fileName = d.a(d.b(view, R.id.fileName, "field 'fileName'"), R.id.fileName, "field 'fileName'", TextView.class);
        holder.fileSize = d.a(d.b(view, R.id.fileSize, "field 'fileSize'"), R.id.fileSize, "field 'fileSize'", TextView.class);
    }

    public void unbind() {
    }
}
