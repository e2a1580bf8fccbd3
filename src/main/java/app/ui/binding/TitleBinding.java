/*
 * Wraps a title text inside a frame layout and keeps only the text view; ContactSearchBinding
 * builds one from its included header.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class TitleBinding {

    @NonNull
    public final TextView textView;

    public TitleBinding(@NonNull FrameLayout rootLayout, @NonNull TextView titleText) {
        this.textView = titleText;
    }

}
