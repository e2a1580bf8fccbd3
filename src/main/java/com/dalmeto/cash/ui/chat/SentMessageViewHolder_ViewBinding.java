/*
 * Connects the sent text holder's body, time, check box, background and edited-icon fields to
 * their views by id. The background is kept as a plain View with no cast, and the others are cast
 * to their widget types. Any missing id throws during construction. The not-sent views are not
 * bound here because the holder looks them up itself.
 */
package com.dalmeto.cash.ui.chat;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeto.cash.R;

public class SentMessageViewHolder_ViewBinding implements Unbinder {
  public SentMessageViewHolder_ViewBinding(SentMessageViewHolder target, View source) {
    target.messageText = Utils.castView(Utils.findRequiredView(source, R.id.text_message_body, "field 'messageText'"), R.id.text_message_body, "field 'messageText'", TextView.class);
    target.timeText = Utils.castView(Utils.findRequiredView(source, R.id.messageTime, "field 'timeText'"), R.id.messageTime, "field 'timeText'", TextView.class);
    target.checkBox = Utils.castView(Utils.findRequiredView(source, R.id.check_box_message_sent, "field 'checkBox'"), R.id.check_box_message_sent, "field 'checkBox'", CheckBox.class);
    target.background = Utils.findRequiredView(source, R.id.background, "field 'background'");
    target.editedIcon = Utils.castView(Utils.findRequiredView(source, R.id.editedIcon, "field 'editedIcon'"), R.id.editedIcon, "field 'editedIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
