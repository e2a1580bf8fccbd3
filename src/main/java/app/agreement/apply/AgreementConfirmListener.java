/*
 * Reacts to the answer from a confirmation dialog on the loan agreement screen.
 */
package app.agreement.apply;

import com.dalmeto.cash.ui.apply_agreement.ApplyForLoanAgreementActivity;

import app.alert.ConfirmAlertDialog;

/**
 * Closes the agreement screen with result 701 only when the dialog reports CONFIRM.
 */
public final class AgreementConfirmListener implements ConfirmAlertDialog.OnResultListener {

    public final ApplyForLoanAgreementActivity activity;

    public AgreementConfirmListener(ApplyForLoanAgreementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(ConfirmAlertDialog.ConfirmType result) {
        if (result == ConfirmAlertDialog.ConfirmType.CONFIRM) {
            // The result is set before finish so the caller receives 701 when this screen closes;
            // any other answer leaves the screen open.
            activity.setResult(701);
            activity.finish();
        }
    }

}
