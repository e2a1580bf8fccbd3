/*
 * A Runnable that makes the step-three progress layout visible and is the counterpart of
 * Step3HideProgressTask. Because it changes a view, it must run on the main thread.
 */
package f.a.a.a.r0.verification.step3;

import android.view.View;

import com.dalmeto.cash.ui.verification_flow.step3.VerificationStep3Activity;

public final class Step3ShowProgressTask implements Runnable {
    public final VerificationStep3Activity activity;

    @Override
    public final void run() {
        activity.progressLayout.setVisibility(View.VISIBLE);
    }

    public Step3ShowProgressTask(VerificationStep3Activity activity) {
        this.activity = activity;
    }
}
