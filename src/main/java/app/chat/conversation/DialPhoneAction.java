/*
 * Callback that opens the phone dialer prefilled with the number held in the sef_phone string
 * resource.
 */
package app.chat.conversation;

import android.content.Intent;
import android.net.Uri;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.chat.ConversationActivity;

import app.callback.Callback;

public final class DialPhoneAction implements Callback {
    public final ConversationActivity activity;

    public DialPhoneAction(ConversationActivity conversationActivity) {
        this.activity = conversationActivity;
    }

    @Override
    public final void run() {
        StringBuilder builder = new StringBuilder("tel:");
        builder.append(this.activity.getString(R.string.sef_phone));
        // ACTION_DIAL only fills in the number and leaves starting the call to the user, so no
        // call permission is involved.
        this.activity.startActivity(new Intent("android.intent.action.DIAL", Uri.parse(builder.toString())));
    }
}
