/*
 * Filters incoming broadcasts down to successful SMS Retriever results. Any other action, a
 * missing extras bundle, a missing status or a non-success status code returns early without
 * changing state. On success the message text is stored in smsCode, or an empty string when the
 * extra is absent. The text is then passed to each callback that is set, listener first and
 * messageCallback second.
 */
package app.messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Receives SMS Retriever broadcasts, keeps the last message and hands it to the screen waiting for it.
 */
public class SmsBroadcastListener extends BroadcastReceiver {

    public interface OtpCallback {
        void onOtpReceived(String message);
    }

    /**
     * Starts empty and keeps the last successful message until the next one overwrites it; early
     * returns leave it unchanged.
     */
    public String smsCode = "";
    public OtpCallback listener;
    public OtpCallback messageCallback;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || extras == null) {
            return;
        }
        Status status = extras.getParcelable(SmsRetriever.EXTRA_STATUS);
        if (status == null || status.getStatusCode() != CommonStatusCodes.SUCCESS) {
            return;
        }
        smsCode = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE, "");
        if (listener != null) {
            listener.onOtpReceived(smsCode);
        }
        if (messageCallback != null) {
            messageCallback.onOtpReceived(smsCode);
        }
    }
}
