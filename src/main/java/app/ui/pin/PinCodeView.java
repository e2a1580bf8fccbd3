/*
 * FrameLayout cell that shows a centered TextView and, optionally, an underline strip along its
 * bottom edge. The constructor reads colors, sizes, margins, font and background drawables from
 * styled attributes by their position in PinViewAttrs.attrIds, builds the children, and keeps the
 * per-state values in fields. Callers then drive it with setText, which either shows the text or,
 * when masked, swaps the background, and with setViewState, which switches the cell and underline
 * between their normal, focused, success and error looks.
 */
package app.ui.pin;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.dalmeto.cash.R;

import common.util.ViewModelUtils;

public class PinCodeView extends FrameLayout {
    public View underlineView;
    public TextView textView;
    /**
     * Set from attribute 18; when true, setText never shows characters.
     */
    public boolean masked = false;
    public Context context;
    /**
     * The four state backgrounds fall back to attribute 22 when their own attribute is absent, and
     * setViewState applies them to this layout.
     */
    public int normalBackgroundRes;
    public int errorBackgroundRes;
    public int focusedBackgroundRes;
    public int successBackgroundRes;
    /**
     * Underline colors per state, used only when the underline exists.
     */
    public int normalColor;
    public int errorColor;
    public int focusedColor;
    public int successColor;
    public int pinBackgroundRes;
    public int emptyBackgroundColor;

    public PinCodeView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray typedAttributes = getContext().obtainStyledAttributes(attrs, PinViewAttrs.attrIds);

        // Defaults are converted from dp to whole pixels: at density 3.0 the 2 dp underline height
        // gives 6 px and the 24 dp text size gives 72 px, with any fraction dropped by the int
        // cast.
        final int DEFAULT_WIDTH = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                2, this.context.getResources().getDisplayMetrics());
        final int TEXT_SIZE = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                24, this.context.getResources().getDisplayMetrics());

        // attribute indices refer to positions in PinViewAttrs.attrIds
        final int textColor = typedAttributes.getColor(0,
                ResourcesCompat.getColor(this.context.getResources(), R.color.black, null));
        final float textViewWidth = typedAttributes.getDimension(4,
                DEFAULT_WIDTH);
        // A nonzero value here overrides all four per-side margins read below, whose defaults are
        // 2 raw pixels, not dp.
        final float underlineMargins = typedAttributes.getDimension(6,
                ViewModelUtils.dpToPx(this.context, 0));
        final float underlineBottomMargin = typedAttributes.getDimension(7,
                2.0F);
        final float underlineRightMargin = typedAttributes.getDimension(9,
                2.0F);
        final float underlineLeftMargin = typedAttributes.getDimension(8,
                2.0F);
        final float underlineTopMargin = typedAttributes.getDimension(10,
                2.0F);
        masked = typedAttributes.getBoolean(18, false);

        pinBackgroundRes = typedAttributes.getResourceId
                (19, R.drawable.bg_pin);
        emptyBackgroundColor = ResourcesCompat.getColor(this.context.getResources(), R.color.transparent, null);

        final boolean hasUnderline = typedAttributes.getBoolean(2, false);
        // Applied later with COMPLEX_UNIT_PX, so the attribute's pixel value is used as is,
        // without rescaling.
        final Float textSize = typedAttributes.getDimension(27,
                TEXT_SIZE);
        final String fontPath = typedAttributes.getString(28);
        final int defaultBackgroundRes = typedAttributes.getResourceId(
                22, ResourcesCompat.getColor(this.context.getResources(), R.color.transparent, null));
        focusedBackgroundRes = typedAttributes.getResourceId(
                23, defaultBackgroundRes);
        normalBackgroundRes = typedAttributes.getResourceId(
                25, defaultBackgroundRes);
        successBackgroundRes = typedAttributes.getResourceId(
                26, defaultBackgroundRes);
        errorBackgroundRes = typedAttributes.getResourceId(
                24, defaultBackgroundRes);
        focusedColor = typedAttributes.getColor(1,
                ResourcesCompat.getColor(this.context.getResources(), R.color.black, null));
        normalColor = typedAttributes.getColor(5,
                ResourcesCompat.getColor(this.context.getResources(), R.color.grey, null));
        errorColor = typedAttributes.getColor(3,
                ResourcesCompat.getColor(this.context.getResources(), R.color.red, null));
        successColor = typedAttributes.getColor(11,
                ResourcesCompat.getColor(this.context.getResources(), R.color.black, null));

        setBackgroundResource(defaultBackgroundRes);
        FrameLayout.LayoutParams textViewParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        textViewParams.gravity = Gravity.CENTER;


        textView = new TextView(this.context);
        textView.setGravity(Gravity.CENTER);
        // fontPath names an asset file; if it cannot be loaded, the error is printed and the
        // default typeface stays.
        if (fontPath != null) {
            try {
                final Typeface font = Typeface.createFromAsset(this.context.getAssets(), fontPath);
                textView.setTypeface(font);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        textView.setTextColor(textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        addView(textView, textViewParams);

        // Without the underline attribute, underlineView stays null, which is why setViewState
        // checks it before coloring.
        if (hasUnderline) {
            final FrameLayout.LayoutParams viewParams = new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    (int) textViewWidth);
            viewParams.gravity = (Gravity.BOTTOM);
            // For example, underlineMargins of 4 px gives 4 px on every side, while 0 makes each
            // side use its own attribute, such as the left margin from index 8.
            viewParams.leftMargin = underlineMargins != 0 ? (int) underlineMargins : (int) underlineLeftMargin;
            viewParams.rightMargin = underlineMargins != 0 ? (int) underlineMargins : (int) underlineRightMargin;
            viewParams.bottomMargin = underlineMargins != 0 ? (int) underlineMargins : (int) underlineBottomMargin;
            viewParams.topMargin = underlineMargins != 0 ? (int) underlineMargins : (int) underlineTopMargin;
            underlineView = new View(this.context);
            addView(underlineView, viewParams);
        }

        // Recycled only after the last attribute read; the TypedArray must not be touched
        // afterwards.
        typedAttributes.recycle();
    }


    /**
     * Unmasked, the text is shown as given. Masked, the text view stays blank and only its
     * background reflects input: the empty string selects emptyBackgroundColor and anything else
     * selects pinBackgroundRes. In masked mode text must not be null, since text.equals would
     * throw NullPointerException.
     */
    public void setText(final String text) {

        if (!masked) {
            if (textView != null) {
                textView.setText(text);
            }
        } else {
            textView.setText("");
            if (text.equals("")) {
                textView.setBackgroundResource(emptyBackgroundColor);
            } else {
                textView.setBackgroundResource(pinBackgroundRes);
            }
        }

    }

    /**
     * Each handled state sets both the underline color and this layout's background from the
     * matching fields; a value outside 0, 1, 2 and -1 matches no case and changes nothing.
     */
    public void setViewState(final int state) {
        switch (state) {

            case 0: // normal
                if (underlineView != null)
                    underlineView.setBackgroundColor(normalColor);
                setBackgroundResource(normalBackgroundRes);
                break;

            case 1: // focused
                if (underlineView != null)
                    underlineView.setBackgroundColor(focusedColor);
                setBackgroundResource(focusedBackgroundRes);
                break;

            case 2: // success
                if (underlineView != null)
                    underlineView.setBackgroundColor(successColor);
                setBackgroundResource(successBackgroundRes);
                break;

            case -1: // error
                if (underlineView != null)
                    underlineView.setBackgroundColor(errorColor);
                setBackgroundResource(errorBackgroundRes);
                break;

        }

    }
}
