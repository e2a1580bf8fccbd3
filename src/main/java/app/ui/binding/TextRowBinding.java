/*
 * Holds a LinearLayout row with label, value and detail texts. The constructor only stores
 * references and performs no lookup.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class TextRowBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView detailText;

    /**
     * Only four of the seven arguments are stored. Which argument fills which field is set by the
     * assignments below, not by the parameter names, so check them before reordering arguments.
     */
    public TextRowBinding(@NonNull LinearLayout root, @NonNull TextView labelText,
            @NonNull TextView valueText, @NonNull TextView detailText, @NonNull TextView valueText2,
            @NonNull TextView detailText2, @NonNull TextView detailText3) {
        this.root = root;
        this.labelText = labelText;
        this.valueText = detailText;
        this.detailText = detailText2;
    }
}
