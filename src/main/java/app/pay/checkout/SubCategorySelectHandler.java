package app.pay.checkout;

import app.dialog.SelectableItem;

import com.dalmeto.cash.ui.pay.PayActivity;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SubCategorySelectHandler implements Function1 {
    public final PayActivity activity;

    public SubCategorySelectHandler(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        PayActivity payActivity = activity;
        SelectableItem it = (SelectableItem) o;
        Objects.requireNonNull(payActivity);
        // Item ids must be decimal integers. Any other id throws NumberFormatException before the
        // chooser text changes.
        payActivity.selectedCategoryId = Integer.parseInt(it.getId());
        payActivity.subCategoryChooser.setText(it.getText());
        return Unit.INSTANCE;
    }
}
