/*
 * Closes the hosting activity when a confirmation dialog reports its result: only a CONFIRM result
 * sets the activity result to RESULT_OK (-1) and finishes it, and any other result leaves the
 * screen open.
 */
package app.post;

import app.alert.ConfirmAlertDialog.ConfirmType;
import app.alert.ConfirmAlertDialog.OnResultListener;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmResultListener implements OnResultListener {
  public final androidx.fragment.app.Fragment fragment;

  public ConfirmResultListener(androidx.fragment.app.Fragment action) {
    this.fragment = action;
  }

  @Override
  public final void onResult(ConfirmType result) {
    Intrinsics.checkNotNullParameter(result, "result");
    if (result == ConfirmType.CONFIRM) {
      fragment.requireActivity().setResult(-1);
      fragment.requireActivity().finish();
    }
  }
}
