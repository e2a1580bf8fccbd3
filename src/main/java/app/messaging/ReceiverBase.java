package app.messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver base under BaseMessageActionReceiver; its onReceive does nothing, so the injecting
 * subclass can call super.onReceive.
 */
public abstract class ReceiverBase extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
