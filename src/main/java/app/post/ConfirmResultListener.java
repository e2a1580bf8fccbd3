package app.post;

import app.alert.ConfirmAlertDialog.ConfirmType;
import app.alert.ConfirmAlertDialog.OnResultListener;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmResultListener implements OnResultListener {
  public final ConfirmDialogAction fragment;

  public ConfirmResultListener(ConfirmDialogAction action) {
    this.fragment = action;
  }

  @Override
  public final void onResult(ConfirmType result) {
    Intrinsics.checkNotNullParameter(result, "result");
    // Only CONFIRM closes the host activity, with RESULT_OK (-1). Any other result leaves the
    // screen open.
    if (result == ConfirmType.CONFIRM) {
      fragment.this$0.requireActivity().setResult(-1);
      fragment.this$0.requireActivity().finish();
    }
  }
}
