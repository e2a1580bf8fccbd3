/*
 * Reacts to the result of a confirm dialog shown from BuyPostActivity. The activity is finished
 * only when the user confirms and finishOnConfirm was set true at construction. Every other
 * result, or a false flag, leaves it open.
 */
package app.market;

import com.dalmeto.cash.ui.market.BuyPostActivity;

import app.alert.ConfirmAlertDialog;

public final class BuyPostDialogListener implements ConfirmAlertDialog.OnResultListener {
    public final BuyPostActivity buyPostActivity;
    public final boolean finishOnConfirm;

    public BuyPostDialogListener(BuyPostActivity buyPostActivity2, boolean z) {
        this.buyPostActivity = buyPostActivity2;
        this.finishOnConfirm = z;
    }

    @Override 
    public final void onResult(ConfirmAlertDialog.ConfirmType confirmType) {
        if (confirmType == ConfirmAlertDialog.ConfirmType.CONFIRM && this.finishOnConfirm) {
            this.buyPostActivity.finish();
        }
    }
}
