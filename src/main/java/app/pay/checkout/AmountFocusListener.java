package app.pay.checkout;

import android.view.View;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.pay.PayActivity;

import java.util.Objects;

public final class AmountFocusListener implements View.OnFocusChangeListener {
    public final PayActivity activity;

    public AmountFocusListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View v, boolean z) {
        PayActivity payActivity = activity;
        Objects.requireNonNull(payActivity);
        // Validates only when focus leaves the field. A valid amount does not clear an earlier
        // error here; SubmitClickListener clears it.
        if (z) {
            return;
        }
        if (!payActivity.isAmountValid()) {
            payActivity.amountLayout.setError(payActivity.getString(R.string.amount_must_end_with_0));
        }
    }
}
