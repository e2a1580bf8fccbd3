/*
 * Decides how a click starts verification from LoanbookFragment. If the wallet's verification step
 * is NONE, a confirm dialog explains the pre-verification restriction, and the flow starts at
 * STEP_ZERO only when the dialog returns NONE_CONFIRM. Any other step starts the flow directly at
 * that step.
 */
package app.loanbook.ui;

import android.view.View;

import app.alert.ConfirmAlertDialog;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.modelResponseWalletData.ResponseWalletData;
import com.dalmeto.cash.ui.loanbook.LoanbookFragment;
import com.dalmeto.cash.ui.wallet.WalletViewData;

public final class VerificationClickListener
    implements
      View.OnClickListener {

  @Override public final void onClick(final View v) {
    final ResponseWalletData.VerificationStep step =
        data.getVerificationStep();
    // The enum is compared by reference; a null step falls to the else branch and is passed on
    // unchanged.
    if (step == ResponseWalletData.VerificationStep.NONE) {
      ConfirmAlertDialog.Builder builder =
          new ConfirmAlertDialog.Builder(fragment.requireActivity());
      // All three dialog texts come from the fragment's resources, so requireActivity and
      // getResources need the fragment to be attached.
      builder.positiveText = fragment.getResources()
          .getString(R.string.ok_lav);
      builder.negativeText = fragment.getResources()
          .getString(R.string.see_pre_verification);
      builder.message = fragment.getResources()
          .getString(R.string.pre_verification_restriction_text);
      builder.listener = new ConfirmAlertDialog.OnResultListener() {
        @Override public void onResult(
            final ConfirmAlertDialog.ConfirmType result) {
          // Only NONE_CONFIRM starts the flow, and always at STEP_ZERO; any other result just
          // closes the dialog with no further action here.
          if (result == ConfirmAlertDialog.ConfirmType.NONE_CONFIRM){
            fragment.startVerificationFlow(
                ResponseWalletData.VerificationStep.STEP_ZERO);
          }
        }
      };
      new ConfirmAlertDialog(builder).show();
    } else {
      fragment.startVerificationFlow(step);
    }
  }

  public final LoanbookFragment fragment;
  public final WalletViewData data;

  public VerificationClickListener(
      final LoanbookFragment fragment,
      final WalletViewData data) {
    this.fragment = fragment;
    this.data = data;
  }
}
