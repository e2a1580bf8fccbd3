/*
 * Requests a new code when the resend view is clicked. In the change-password flow it calls
 * confirmChangePassword with ResendCodeCallback; otherwise it calls sendCode for the username with
 * LockErrorCallback. It then hides the resend view, shows the timer layout and starts a
 * ResendCountDownTimer, which swaps them back when it finishes.
 */
package app.verifyphone.callbacks;

import android.view.View;

import com.dalmeto.cash.ui.verify_phone.VerifyPhoneActivity;

public final class ResendClickListener implements View.OnClickListener {
  public final VerifyPhoneActivity activity;

  @Override
  public final void onClick(View view) {
    if (activity.changePassword) {
      VerifyPhonePresenter presenter = activity.presenter;
      presenter.repository.confirmChangePassword().enqueue(new ResendCodeCallback(presenter));
    } else {
      VerifyPhonePresenter presenter = activity.presenter;
      String username = activity.username;
      presenter.repository.sendCode(username).enqueue(new LockErrorCallback(presenter));
    }
    activity.resendSmsView.setVisibility(View.GONE);
    activity.timerLayout.setVisibility(View.VISIBLE);
    // 90 second countdown before a new code may be requested
    new ResendCountDownTimer(activity, 90000L, 1000L).start();
  }

  public ResendClickListener(VerifyPhoneActivity activity) {
    this.activity = activity;
  }
}
