/*
 * Countdown shown while a new code cannot be requested. Each tick rewrites the timer text with the
 * time left; on finish the resend view returns, the timer layout hides and the OTP input is reset.
 */
package app.verifyphone.callbacks;

import android.os.CountDownTimer;
import android.view.View;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.verify_phone.VerifyPhoneActivity;

import org.apache.commons.lang3.time.DurationFormatUtils;

public class ResendCountDownTimer extends CountDownTimer {

  public final VerifyPhoneActivity activity;

  public ResendCountDownTimer(VerifyPhoneActivity activity, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onFinish() {
    activity.resendSmsView.setVisibility(View.VISIBLE);
    activity.timerLayout.setVisibility(View.GONE);
    activity.resetOtpInput();
  }

  @Override
  public void onTick(long millisUntilFinished) {
    StringBuilder time = new StringBuilder();
    time.append(" ");
    // With "m:ss", 90000 ms left prints as 1:30 and 5000 ms as 0:05. The leading space separates
    // the time within the formatted string.
    time.append(DurationFormatUtils.formatDuration(millisUntilFinished, "m:ss"));
    activity.timerText.setText(activity.getString(R.string.you_can_request_a_new_code, time.toString()));
  }
}
