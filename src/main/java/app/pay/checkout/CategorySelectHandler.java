package app.pay.checkout;

import app.dialog.SelectableItem;

import com.dalmeto.cash.ui.pay.PayActivity;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CategorySelectHandler implements Function1 {
    public final PayActivity activity;

    public CategorySelectHandler(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        PayActivity payActivity = activity;
        SelectableItem it = (SelectableItem) o;
        Objects.requireNonNull(payActivity);
        payActivity.selectedCategoryKey = it.getId();
        payActivity.categoryChooser.setText(it.getText());
        // Choosing a category shows the sub-category field (0 is View.VISIBLE) and clears its
        // text, so a sub-category picked earlier no longer shows.
        payActivity.subCategoryLayout.setVisibility(0);
        payActivity.subCategoryChooser.setText("");
        return Unit.INSTANCE;
    }
}
