/*
 * Reads each PDU of an incoming SMS broadcast and relays qualifying bodies inside the app process,
 * where components registered with LocalBroadcastManager for that action receive them. Nothing is
 * returned to the system and no abort is made, so the broadcast continues to other receivers.
 */
package com.dalmeto.cash.ui.verify_phone;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.util.Log;

/**
 * Handles SMS_RECEIVED broadcasts. The body of each message from sender "DALMETO-SYS" is forwarded
 * in a local broadcast with action "Message Receiver" and extra "msgs".
 */
public class SmsReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        Log.d("SmsReceiver", "SMS RECEIVED");

        // Any other action is ignored, so the receiver can be registered broadly without side
        // effects.
        if ("android.provider.Telephony.SMS_RECEIVED".equals(intent.getAction())) {
            try {
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    // Each PDU is decoded on its own, so a multi-part SMS produces one local
                    // broadcast per part, each with only that part's body.
                    Object[] pdus = (Object[]) bundle.get("pdus");
                    if (pdus != null) {
                        for (int i = 0; i < pdus.length; i++) {

                            SmsMessage currentMessage = SmsMessage.createFromPdu((byte[]) pdus[i]);
                            String origination = currentMessage.getDisplayOriginatingAddress();
                            String message = currentMessage.getDisplayMessageBody();
                            String array = "DALMETO-SYS";

                            // Only messages from the service sender are passed on locally.
                            if (array.equals(origination)) {
                                try {
                                    LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
                                    Intent sender_intent = new Intent("Message Receiver");
                                    sender_intent.putExtra("msgs", message);
                                    localBroadcastManager.sendBroadcast(sender_intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // A bad cast or malformed PDU ends the loop, so the remaining PDUs in this
                // broadcast are skipped. The error is only printed.
                e.printStackTrace();
            }
        }
    }
}
