package app.pay.checkout;

import app.alert.ConfirmAlertDialog.OnResultListener;
import app.alert.ConfirmAlertDialog.ConfirmType;

import com.dalmeto.cash.ui.pay.PayActivity;

import java.util.Objects;

public final class PayConfirmHandler implements OnResultListener {
    public final PayActivity activity;
    /**
     * Must be non-null, because it is unboxed when CONFIRM is chosen.
     */
    public final Boolean confirmRequired;

    public PayConfirmHandler(PayActivity activity, Boolean confirmRequired) {
        this.activity = activity;
        this.confirmRequired = confirmRequired;
    }

    @Override
    public final void onResult(ConfirmType type) {
        PayActivity payActivity = activity;
        Boolean confirmRequired = this.confirmRequired;
        Objects.requireNonNull(payActivity);
        if (type == ConfirmType.CONFIRM) {
            payActivity.setResult(-1);
            // RESULT_OK is set on any confirm, but the activity closes only when confirmRequired
            // is true.
            if (confirmRequired.booleanValue()) {
                payActivity.finish();
            }
        }
    }
}
