/*
 * Fills fileName and fileSize with required lookups. The layout must also contain messageTime as a
 * TextView, because that view is looked up and type-checked first. A missing or wrongly typed view
 * stops construction with an exception.
 */
package com.dalmeto.cash.ui.chat;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.dalmeto.cash.R;

import java.util.Objects;

public class ReceivedFileMessageViewHolder_ViewBinding implements Unbinder {


    public ReceivedFileMessageViewHolder_ViewBinding(ReceivedFileMessageViewHolder holder, View view) {
        TextView time = Utils.castView(Utils.findRequiredView(view, R.id.messageTime, "field 'time'"), R.id.messageTime, "field 'time'", TextView.class);
        // A null holder fails here with a NullPointerException before any field is assigned.
        Objects.requireNonNull(holder);
        holder.fileName = Utils.castView(Utils.findRequiredView(view, R.id.fileName, "field 'fileName'"), R.id.fileName, "field 'fileName'", TextView.class);
        holder.fileSize = Utils.castView(Utils.findRequiredView(view, R.id.fileSize, "field 'fileSize'"), R.id.fileSize, "field 'fileSize'", TextView.class);
    }

    public void unbind() {
    }
}
