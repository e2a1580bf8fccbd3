/*
 * Click listener that closes the verification activity by calling finish, whichever view was
 * clicked, and keeps no other state.
 */
package app.verifyphone.callbacks;

import android.view.View;

import com.dalmeto.cash.ui.verify_phone.VerifyPhoneActivity;

public final class FinishClickListener implements View.OnClickListener {
  public final VerifyPhoneActivity activity;

  @Override
  public final void onClick(View view) {
    activity.finish();
  }

  public FinishClickListener(VerifyPhoneActivity activity) {
    this.activity = activity;
  }
}
