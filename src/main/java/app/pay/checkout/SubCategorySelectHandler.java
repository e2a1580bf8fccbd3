package app.pay.checkout;

import app.dialog.SelectableItem;

import com.dalmeto.cash.ui.pay.PayActivity;

import java.util.Objects;

public final class SubCategorySelectHandler implements f0.s.a.l {
    public final PayActivity activity;

    public SubCategorySelectHandler(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object g(Object o) {
        PayActivity payActivity = activity;
        SelectableItem it = (SelectableItem) o;
        Objects.requireNonNull(payActivity);
        // Item ids must be decimal integers. Any other id throws NumberFormatException before the
        // chooser text changes.
        payActivity.selectedCategoryId = Integer.parseInt(it.getId());
        payActivity.subCategoryChooser.setText(it.getText());
        return f0.n.a;
    }
}
