package app;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

/** Taps what shows a text the way a finger does: the nearest clickable view around it. */
public final class Tap {
    private Tap() {
    }

    /** Taps the view showing text under root; false when none shows it. */
    public static boolean text(View root, String text) {
        View v = find(root, text);
        while (v != null && !v.isClickable()) {
            ViewParent p = v.getParent();
            v = p instanceof View ? (View) p : null;
        }
        if (v == null) return false;
        v.performClick();
        return true;
    }

    private static View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
