/*
 * Connects the sent file holder's name, size and check box fields to their views by id. Each
 * lookup, including the one for the message time view, throws if its id is missing from the row or
 * the view has another type, so the row layout must contain all four.
 */
package com.dalmeto.cash.ui.chat;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeto.cash.R;

public class SentFileMessageViewHolder_ViewBinding implements Unbinder {
  public SentFileMessageViewHolder_ViewBinding(SentFileMessageViewHolder target, View source) {
    Utils.castView(Utils.findRequiredView(source, R.id.messageTime, "field 'time'"), R.id.messageTime, "field 'time'", TextView.class);
    target.fileName = Utils.castView(Utils.findRequiredView(source, R.id.fileName, "field 'fileName'"), R.id.fileName, "field 'fileName'", TextView.class);
    target.fileSize = Utils.castView(Utils.findRequiredView(source, R.id.fileSize, "field 'fileSize'"), R.id.fileSize, "field 'fileSize'", TextView.class);
    target.checkBox = Utils.castView(Utils.findRequiredView(source, R.id.fileSentCheckBox, "field 'checkBox'"), R.id.fileSentCheckBox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
  }
}
