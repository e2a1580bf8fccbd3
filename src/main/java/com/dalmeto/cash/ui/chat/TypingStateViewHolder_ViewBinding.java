/*
 * Fills the typing holder's view list with the left, center and right dots in that order. The row
 * must also contain a user-typing text view. Any missing id throws during construction.
 */
package com.dalmeto.cash.ui.chat;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeto.cash.R;

import java.util.Arrays;

public class TypingStateViewHolder_ViewBinding implements Unbinder {
  public TypingStateViewHolder_ViewBinding(TypingStateViewHolder target, View source) {
    Utils.castView(Utils.findRequiredView(source, R.id.userTyping, "field 'userTyping'"), R.id.userTyping, "field 'userTyping'", TextView.class);
    View[] views = new View[3];
    views[0] = Utils.findRequiredView(source, R.id.left, "field 'views'");
    views[1] = Utils.findRequiredView(source, R.id.center, "field 'views'");
    views[2] = Utils.findRequiredView(source, R.id.right, "field 'views'");
    // Drop null entries, compacting the array in place
    int count = 0;
    for (int i = 0; i < 3; i++) {
      View view = views[i];
      if (view != null) {
        views[count] = view;
        count++;
      }
    }
    // A shorter copy is made only when an entry was dropped; with all three present the array is
    // used as it is, and listFilteringNull then builds the list.
    View[] filtered = count != 3 ? Arrays.copyOf(views, count) : views;
    target.views = Utils.listFilteringNull(filtered);
  }

  @Override
  public void unbind() {
  }
}
