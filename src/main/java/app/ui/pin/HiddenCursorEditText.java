package app.ui.pin;

import android.content.Context;
import android.text.InputType;

import androidx.appcompat.widget.AppCompatEditText;

import com.dalmeto.cash.R;

/**
 * A number-only input with no visible text, cursor, background or selection, so typed digits never
 * show in this view itself.
 */
public class HiddenCursorEditText extends AppCompatEditText {

    public HiddenCursorEditText(Context context) {
        super(context, null);
        setCursorVisible(false);
        setTextColor(context.getResources().getColor(R.color.transparent));
        setBackgroundDrawable(null);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setSelectAllOnFocus(false);
        setTextIsSelectable(false);

    }

    /*
     * we are using OnSelectionChanged method to hack the
     * behaviour of the cursor by forcing it to remain at the
     * end of the input
     */
    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        CharSequence text = getText();
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            // setSelection calls this method again with both ends at the end, and that second call
            // reaches super.
            setSelection(text.length(), text.length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }
}
