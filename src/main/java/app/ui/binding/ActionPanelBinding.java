/*
 * Holds the views of an action panel so callers can reach its three buttons, four text views and
 * nested progress overlay without repeated lookups. Every field is final and set once in the
 * constructor, so a binding never switches to a different view later.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActionPanelBinding {
    public final ConstraintLayout rootView;

    public final AppCompatButton button;

    public final AppCompatButton button1;

    public final AppCompatButton button2;

    public final TextView textView;

    public final TextView textView1;

    public final ProgressOverlayBinding loaderContainer;

    public final TextView textView2;

    public final TextView textView3;

    public ActionPanelBinding(ConstraintLayout rootView,
            AppCompatButton button, AppCompatButton button2,
            AppCompatButton button3, TextView textView,
            ImageView imageView, TextView textView1,
            ProgressOverlayBinding progressOverlayBinding, TextView textView2,
            TextView textView3) {
        this.rootView = rootView;
        this.button = button;
        // Button arguments are shifted by one: the button2 parameter fills button1 and button3
        // fills button2. Check this order when adding or renaming buttons.
        this.button1 = button2;
        this.button2 = button3;
        this.textView = textView;
        this.textView1 = textView1;
        // loaderContainer holds a nested binding, not a view, so the overlay's own frame is
        // reached through loaderContainer.rootView.
        this.loaderContainer = progressOverlayBinding;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

}
