/*
 * Span that runs a supplied callback when its text is tapped, so a plain callback can act as a
 * link inside styled text.
 */
package app.ui.profile2;

import android.text.style.ClickableSpan;
import android.view.View;

import app.callback.Callback;

public class ClickableActionSpan extends ClickableSpan {
    public final Callback action;

    public ClickableActionSpan(AppUtils appUtils, Callback callback) {
        this.action = callback;
    }

    @Override
    public void onClick(View view) {
        this.action.run();
    }
}
