/*
 * Click listener that sends a tap straight to the step-one verification activity's onBackPressed,
 * so an on-screen back control acts like the system back key.
 */
package app.ui.verification.step1;

import android.view.View;

import com.dalmeto.cash.ui.verification_flow.step1.VerificationStep1Activity;

public final class BackClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }

    public BackClickListener(final VerificationStep1Activity activity) {
        super();
        this.activity = activity;
    }

    public final VerificationStep1Activity activity;
}
