/*
 * On CONFIRM, starts HomeActivity and calls finishAffinity, which closes the host and the
 * activities below it that share its affinity, so Back does not return into verification.
 */
package f.a.a.a.r0.verification.step3;

import android.content.Intent;

import app.alert.ConfirmAlertDialog;
import com.dalmeto.cash.ui.home.HomeActivity;
import com.dalmeto.cash.ui.verification_flow.step3.VerificationStep3Activity;

public final class Step3FinishListener implements ConfirmAlertDialog.OnResultListener {
    public final VerificationStep3Activity activity;

    @Override
    public final void onResult(ConfirmAlertDialog.ConfirmType it) {
        VerificationStep3Activity host = activity;
        // Any other ConfirmType leaves the current screen in place.
        if (it == ConfirmAlertDialog.ConfirmType.CONFIRM) {
            Intent intent = new Intent(host, HomeActivity.class);
            host.startActivity(intent);
            host.finishAffinity();
        }

    }

    public Step3FinishListener(VerificationStep3Activity activity) {
        this.activity = activity;
    }
}
