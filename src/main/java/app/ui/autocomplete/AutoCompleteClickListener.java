/*
 * Opens the wrapped layout's drop-down on a click, unless the layout's own flag or the widget
 * already reports the list as showing.
 */
package app.ui.autocomplete;

import android.view.View;

import com.dalmeto.cash.ui.helper.AutoCompleteLayout;

public final class AutoCompleteClickListener implements View.OnClickListener {
    public final AutoCompleteLayout layout;

    @Override
    public final void onClick(View view) {
        AutoCompleteLayout aCLayout = this.layout;
        if (aCLayout.popupShowing) {
            return;
        }

        if (!aCLayout.isPopupShowing()) {
            aCLayout.showDropDown();
        }
    }

    public AutoCompleteClickListener(AutoCompleteLayout layout) {
        this.layout = layout;
    }
}
