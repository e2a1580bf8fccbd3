package app.pay.checkout;

import app.alert.ConfirmAlertDialog.OnResultListener;
import app.alert.ConfirmAlertDialog.ConfirmType;

import com.dalmeto.cash.ui.pay.PayActivity;

import java.util.Objects;

public final class PayDialogCloseHandler implements OnResultListener {
    public final PayActivity activity;

    public PayDialogCloseHandler(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(ConfirmType type) {
        PayActivity payActivity = activity;
        Objects.requireNonNull(payActivity);
        // Only CONFIRM sets RESULT_OK (-1) and closes the screen; any other result leaves it open.
        if (type == ConfirmType.CONFIRM) {
            payActivity.setResult(-1);
            payActivity.finish();
        }
    }
}
