/*
 * Reacts to the auto-complete list closing by asking the wrapped layout to animate its arrow,
 * passing false.
 */
package app.ui.autocomplete;

import android.widget.AutoCompleteTextView;

import com.dalmeto.cash.ui.helper.AutoCompleteLayout;

public final class AutoCompleteDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final AutoCompleteLayout layout;

    @Override
    public final void onDismiss() {
        layout.animateArrow(false);
    }

    public AutoCompleteDismissListener(AutoCompleteLayout layout) {
        this.layout = layout;
    }
}
