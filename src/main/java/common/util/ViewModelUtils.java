package common.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalmeto.cash.R;

import app.base.AppRequestBuilder;
import app.base.AppRequestManager;
import app.ui.profile2.ImageSize;

import java.io.File;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's own static helpers that the code calls as ViewModelUtils (R8 had merged them with
 * library functions into one class).
 */
public final class ViewModelUtils {
    public static final Pattern SMS_CODE_PATTERN = Pattern.compile("\\d{4,}");

    /**
     * Walks the context wrappers down to the activity; null when the context has none.
     */
    public static final Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Hides the soft keyboard of the activity's focused view, or of its window when nothing has
     * focus.
     */
    public static final void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The URL of the same image in another size: the first "original" in the path is replaced by
     * the size name, e.g. ".../original/a.jpg" -> ".../small/a.jpg". A null URL gives "".
     */
    public static final String getImageUrl(String url, ImageSize size) {
        if (url == null) {
            return "";
        }
        return url.replaceFirst("original", size.name());
    }

    public static final void loadImage(ImageView imageView, String url) {
        loadImage(imageView, url, null);
    }

    /**
     * Loads the URL into the view; a non-null placeholder shows while it loads and on failure.
     */
    public static final void loadImage(ImageView imageView, String url, Integer placeholder) {
        AppRequestBuilder request = ((AppRequestManager) Glide.with(imageView)).load(url);
        if (placeholder != null) {
            request = request.placeholder(placeholder.intValue()).error(placeholder.intValue());
        }
        request.into(imageView);
    }

    /**
     * Loads the local file into the view; a non-null placeholder shows while it loads and on
     * failure.
     */
    public static final void loadImage(ImageView imageView, File file, Integer placeholder) {
        AppRequestBuilder request = ((AppRequestBuilder) ((AppRequestManager) Glide.with(imageView)).asDrawable()).load(file);
        if (placeholder != null) {
            request = request.placeholder(placeholder.intValue()).error(placeholder.intValue());
        }
        request.into(imageView);
    }

    /**
     * Shows the upper-case first letters of the first two words of the name, e.g.
     * "John Smith" -> "JS", "anna" -> "A".
     */
    public static final void setInitials(TextView textView, String name) {
        StringBuilder initials = new StringBuilder();
        if (name != null) {
            for (String word : name.trim().split("\\s+")) {
                if (word.length() > 0 && initials.length() < 2) {
                    initials.appendCodePoint(word.codePointAt(0));
                }
            }
        }
        textView.setText(initials.toString().toUpperCase(Locale.getDefault()));
    }

    /**
     * The name of a removed user with the "Removed" label after it, e.g. "@anna (Removed)".
     */
    public static final String formatRemovedUser(Context context, String name) {
        return name + " (" + context.getString(R.string.removed) + ")";
    }

    public static final File fileFromPath(String path) {
        return new File(path);
    }

    /**
     * The first run of at least four digits in the SMS text, or "" when there is none.
     */
    public static final String getCodeFromSms(String message) {
        if (message == null) {
            return "";
        }
        Matcher matcher = SMS_CODE_PATTERN.matcher(message);
        return matcher.find() ? matcher.group() : "";
    }

    /**
     * dp to pixels with the context's display density, e.g. 8dp -> 24px at density 3.0.
     */
    public static final float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Turns the view from one angle to another (degrees) in a short animation.
     */
    public static final void rotate(View view, float from, float to) {
        view.setRotation(from);
        view.animate().rotation(to).setDuration(200L).start();
    }
}
