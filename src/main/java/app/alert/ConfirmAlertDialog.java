/*
 * Builds a confirmation dialog from the plain fields a caller sets on a Builder. The constructor
 * inflates layout_confirm_alert, fills and reveals the message, title, icon and button views that
 * have data, and attaches the three click listeners. Each listener calls dispatchResult, which
 * reports CONFIRM or NONE_CONFIRM to the OnResultListener and then dismisses the dialog. show, and
 * linkText as an alternative to it, display the dialog and then give its window a transparent
 * background and a fixed width.
 */
package app.alert;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmeto.cash.R;

import app.callback.Callback;
import app.ui.profile2.AppUtils;
import app.ui.profile2.ClickableActionSpan;

import java.util.Objects;

public class ConfirmAlertDialog extends BaseAlertDialog {
    /**
     * Kept so show and linkText can resolve the width dimension from resources after the dialog is
     * displayed.
     */
    public Context context;
    /**
     * May be null; dispatchResult then only dismisses.
     */
    public OnResultListener listener;
    /**
     * Held as a field because linkText rewrites this view's text after construction.
     */
    public TextView messageView;

    /**
     * Plain field holder with no setters or build step; callers assign fields directly and pass
     * the instance to the ConfirmAlertDialog constructor. Null strings and an iconRes of 0 leave
     * the matching views as the layout declares them.
     */
    public static class Builder {
        public String message;
        public String htmlMessage;
        public String positiveText;
        public String negativeText;
        public int iconRes;
        public boolean cancelable;
        public OnResultListener listener;
        public String title;
        public Context context;

        public Builder(Context context) {
            this.context = context;
        }
    }

    public interface OnResultListener {
        void onResult(ConfirmType confirmType);
    }

    public enum ConfirmType {
        CONFIRM,
        NONE_CONFIRM
    }

    public ConfirmAlertDialog(Builder builder) {
        super(builder.context);
        this.context = builder.context;
        this.listener = builder.listener;
        // One flag drives both back-press cancel and outside-touch cancel, so the constructor
        // enables or disables them together.
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.cancelable);
        View view = getLayoutInflater().inflate(R.layout.layout_confirm_alert, null);
        this.messageView = (TextView) view.findViewById(R.id.tv_alert_message);
        TextView mediumMessageView = (TextView) view.findViewById(R.id.tv_message_medium);
        TextView mediumMessageCenterView = (TextView) view.findViewById(R.id.tv_message_medium_center);
        ImageView logoView = (ImageView) view.findViewById(R.id.icon_alert_logo);
        TextView confirmButton = (TextView) view.findViewById(R.id.btn_alert_confirm);
        TextView confirmCenterButton = (TextView) view.findViewById(R.id.btn_confirm_center);
        TextView noneConfirmButton = (TextView) view.findViewById(R.id.btn_alert_none_confirm);
        TextView titleView = (TextView) view.findViewById(R.id.tv_alert_title);
        String message = builder.message;
        if (message != null) {
            timber.log.Timber.d("Message: %s", new Object[]{message});
            // Flag 63 is HtmlCompat.FROM_HTML_MODE_COMPACT, and visibility 0 is View.VISIBLE, so
            // the message view is revealed only when a message was supplied.
            this.messageView.setText(androidx.core.text.HtmlCompat.fromHtml(builder.message, 63));
            this.messageView.setVisibility(0);
        }
        String mediumMessage = builder.htmlMessage;
        if (mediumMessage != null) {
            // htmlMessage goes to the medium message view through the platform Html parser rather
            // than HtmlCompat.
            mediumMessageView.setText(Html.fromHtml(mediumMessage));
            mediumMessageView.setVisibility(0);
        }
        // Called whatever iconRes holds, including 0; the logo is made visible further down only
        // when iconRes is non-zero.
        logoView.setImageResource(builder.iconRes);
        confirmButton.setText(builder.positiveText);
        confirmCenterButton.setText((CharSequence) null);
        // Both confirm buttons report CONFIRM and the negative button reports NONE_CONFIRM; each
        // of these clicks ends in dispatchResult.
        confirmButton.setOnClickListener(new ConfirmListener(this));
        confirmCenterButton.setOnClickListener(new ConfirmCenterListener(this));
        noneConfirmButton.setOnClickListener(new NoneConfirmListener(this));
        String noneConfirmText = builder.negativeText;
        // The negative button is revealed only when negativeText is set; otherwise its visibility
        // stays as the layout declares it.
        if (noneConfirmText != null) {
            noneConfirmButton.setText(noneConfirmText);
            noneConfirmButton.setVisibility(0);
        }
        String confirmText = builder.positiveText;
        if (confirmText != null) {
            confirmButton.setText(confirmText);
            confirmButton.setVisibility(0);
        }
        if (builder.title != null) {
            // Gravity 3 is Gravity.LEFT, so a supplied title is left-aligned; the title text is
            // parsed as HTML.
            titleView.setGravity(3);
            titleView.setText(Html.fromHtml(builder.title));
            titleView.setVisibility(0);
        }
        if (builder.iconRes != 0) {
            logoView.setVisibility(0);
        }
        setView(view);
    }

    /**
     * Notifies the listener first and dismisses afterwards, so the callback runs while the dialog
     * is still showing; with no listener the dialog is just dismissed.
     */
    public final void dispatchResult(ConfirmType confirmType) {
        OnResultListener onResultListener = this.listener;
        if (onResultListener != null) {
            onResultListener.onResult(confirmType);
        }
        dismiss();
    }

    /**
     * Turns the first occurrence of str in the current message into a clickable span that runs
     * callback, then shows the dialog the same way show does. str must occur in the message:
     * indexOf returns -1 otherwise and setSpan throws on that range. Example: message "Read the
     * terms" with str "terms" gives start 9 and end 14.
     */
    public void linkText(String str, Callback callback) {
        // toString keeps only the characters, so styling from the earlier HTML parse is not
        // carried into the rebuilt text.
        String obj = this.messageView.getText().toString();
        AppUtils instance = AppUtils.getInstance();
        TextView textView = this.messageView;
        Objects.requireNonNull(instance);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(obj);
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the
        // range would not extend the link.
        spannableStringBuilder.setSpan(new ClickableActionSpan(instance, callback), obj.indexOf(str), obj.indexOf(str) + str.length(), 33);
        textView.setText(spannableStringBuilder);
        // Without LinkMovementMethod the TextView would not route touches to the clickable span.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        super.show();
        // These window changes follow super.show(); colour 0 is transparent so only the inflated
        // layout draws a background, and -2 is WRAP_CONTENT height alongside a fixed width from
        // view_size_306dp.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(this.context.getResources().getDimensionPixelSize(R.dimen.view_size_306dp), -2);
    }

    /**
     * Applies the same window setup as linkText on every show.
     */
    @Override // android.app.Dialog
    public void show() {
        super.show();
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(this.context.getResources().getDimensionPixelSize(R.dimen.view_size_306dp), -2);
    }
}
