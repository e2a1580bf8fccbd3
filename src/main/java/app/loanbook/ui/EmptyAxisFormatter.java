/*
 * Chart axis formatter that turns every value into an empty label.
 */
package app.loanbook.ui;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class EmptyAxisFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        return "";
    }

}
