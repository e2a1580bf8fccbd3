package app.pay.checkout;

import android.view.View;

import app.alert.ConfirmAlertDialog;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.pay.PayActivity;

public final class SubmitClickListener implements View.OnClickListener {
    public final PayActivity activity;

    public SubmitClickListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PayActivity payActivity = activity;
        payActivity.subCategoryName = payActivity.descriptionField.getText().toString();
        // On unparsable input selectedIndex keeps its previous value, so typing "12a" after "100"
        // still submits 100.
        try {
            payActivity.selectedIndex = Integer.parseInt(payActivity.amountField.getText().toString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Errors are cleared first and every check runs, so all invalid fields show their errors
        // at once rather than one per tap.
        payActivity.amountLayout.setError(null);
        payActivity.subCategoryLayout.setError(null);
        payActivity.categoriesLayout.setError(null);
        boolean z = true;
        if (payActivity.selectedIndex == 0) {
            payActivity.amountLayout.setError(payActivity.getString(R.string.error_field_required));
            z = false;
        }
        if (payActivity.selectedCategoryKey.isEmpty()) {
            payActivity.categoriesLayout.setError(payActivity.getString(R.string.error_field_required));
            z = false;
        }
        if (payActivity.selectedCategoryId == ((long) 0)) {
            payActivity.subCategoryLayout.setError(payActivity.getString(R.string.error_field_required));
            z = false;
        }
        // Amounts above 500000 get an alert and are not submitted; 500000 itself passes.
        if (payActivity.selectedIndex > 500000) {
            String message = payActivity.getResources().getString(R.string.balance_error);
            ConfirmAlertDialog.Builder builder = new ConfirmAlertDialog.Builder(payActivity);
            builder.message = message;
            builder.positiveText = payActivity.getString(R.string.ok);
            new ConfirmAlertDialog(builder).show();
            z = false;
        }
        // Submits only when every check above passed.
        if (z) {
            payActivity.presenter.showConfirmDialog("", payActivity.subCategoryName, payActivity.walletId,
                    payActivity.selectedIndex, payActivity.selectedCategoryId, payActivity.repId);
        }
    }
}
