/*
 * Takes an incoming SMS body, extracts the one-time code with ViewModelUtils.getCodeFromSms and
 * writes it into the code field of the reset form.
 */
package app.forgotpass;

import app.messaging.SmsBroadcastListener;
import com.dalmeto.cash.ui.forgot_pass.ForgotPassActivity;

public final class MessageCallback implements SmsBroadcastListener.OtpCallback {
    public final ForgotPassActivity activity;

    public MessageCallback(ForgotPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOtpReceived(String message) {
        String code = common.util.ViewModelUtils.getCodeFromSms(message);

        activity.oldPassEdit.setText(code);
    }
}
