// Stand-in for OtpView (com.github.aabhasr1:OtpView, JitPack only), not served here: a row of digit boxes over a hidden digits-only field; calls the listener on each change and when all digits are in.
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class OtpTextView extends FrameLayout {
    private final List<ItemView> itemViews = new ArrayList<>();
    private final EditText input;
    private final int length;
    private OTPListener otpListener;

    public OtpTextView(Context context) {
        this(context, null);
    }

    /** The number of digits comes from the layout's app:length, 4 when it is not set. */
    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        length = attrs == null ? 4 : attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "length", 4);
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setFilters(new InputFilter[] {new InputFilter.LengthFilter(length)});
        input.setAlpha(0f);
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < length; i++) {
            ItemView item = new ItemView(context);
            itemViews.add(item);
            row.addView(item, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showDigits(s.toString());
            }
        });
    }

    private void showDigits(String otp) {
        for (int i = 0; i < itemViews.size(); i++) {
            itemViews.get(i).setText(i < otp.length() ? String.valueOf(otp.charAt(i)) : "");
            itemViews.get(i).setViewState(0);
        }
        if (otpListener != null) {
            otpListener.onInteractionListener();
            if (otp.length() == length) otpListener.onOTPComplete(otp);
        }
    }

    public String getOTP() {
        return input.getText().toString();
    }

    /** Keeps the digits only, at most the view's length of them. */
    public void setOTP(CharSequence otp) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; otp != null && i < otp.length() && digits.length() < length; i++) {
            if (Character.isDigit(otp.charAt(i))) digits.append(otp.charAt(i));
        }
        input.setText(digits);
        input.setSelection(digits.length());
    }

    public void setOtpListener(OTPListener otpListener) {
        this.otpListener = otpListener;
    }

    /** Marks every digit box as wrong. */
    public void showError() {
        for (ItemView item : itemViews) item.setViewState(-1);
    }
}
