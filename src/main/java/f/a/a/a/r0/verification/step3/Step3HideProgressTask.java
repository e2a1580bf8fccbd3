/*
 * A Runnable that hides the step-three progress layout with GONE, so it takes no layout space.
 * Because it changes a view, it must run on the main thread.
 */
package f.a.a.a.r0.verification.step3;

import android.view.View;

import com.dalmeto.cash.ui.verification_flow.step3.VerificationStep3Activity;

public final class Step3HideProgressTask implements Runnable {
    public final VerificationStep3Activity activity;

    @Override
    public final void run() {
        activity.progressLayout.setVisibility(View.GONE);
    }

    public Step3HideProgressTask(VerificationStep3Activity activity) {
        this.activity = activity;
    }
}
