/*
 * Pairs a LinearLayout root with the single MaterialTextView inside it; the constructor stores
 * both as given and performs no lookup.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

public final class MaterialTextBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialTextView text;

    public MaterialTextBinding(@NonNull LinearLayout root, @NonNull MaterialTextView text) {
        this.root = root;
        this.text = text;
    }
}
