/*
 * Handles two loan-book buttons for the fragment. Kind 0 asks the wallet view model's REST API for
 * the loan agreement and hands the asynchronous reply to a wallet callback. Kind 1 builds and
 * shows a confirmation dialog, with cancel and close buttons, about closing the line.
 */
package unnamed;

import android.view.View;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.response_apply_loan.ResponseApplyForLoanAgreement;
import com.dalmeto.cash.ui.loanbook.LoanbookFragment;
import com.dalmeto.cash.ui.wallet.WalletViewModel;

import app.alert.ConfirmAlertDialog;
import app.loanbook.ui.LoanbookDialogListener;
import app.ui.wallet.higherlimit.WalletLoanCallback;
import kotlin.jvm.internal.Ref;
import retrofit2.Call;

public final class LoanActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object host;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                WalletViewModel model = ((LoanbookFragment) host).getWalletViewModel();
                Call<ResponseApplyForLoanAgreement> call = model.getRestApi().getLoanAgreement();
                // Retrofit's enqueue sends the request in the background and delivers the result
                // to the callback later, so onClick returns at once.
                call.enqueue(new WalletLoanCallback(model));
                break;
            }
            case 1: {
                LoanbookFragment fragment = (LoanbookFragment) host;
                // The holder exists so that the dialog listener, created before the dialog, can
                // reach the dialog once it is stored below; until then it holds null.
                Ref.ObjectRef<ConfirmAlertDialog> dialogHolder = new Ref.ObjectRef<>();

                dialogHolder.element = null;

                ConfirmAlertDialog.Builder builder = new ConfirmAlertDialog.Builder(fragment.requireContext());
                builder.negativeText = fragment.getString(R.string.cancel);
                builder.positiveText = fragment.getString(R.string.close);
                builder.message = fragment.getString(R.string.close_the_line);
                builder.listener = new LoanbookDialogListener(fragment, dialogHolder);
                ConfirmAlertDialog dialog = new ConfirmAlertDialog(builder);
                // The dialog is stored before show, so the listener can see it by the time a
                // button can be pressed.
                dialogHolder.element = dialog;
                dialog.show();
                break;
            }
            default:
                throw null;
        }
    }

    public LoanActionClickListener(int kind, Object optional) {
        this.kind = kind;
        this.host = optional;
    }
}
