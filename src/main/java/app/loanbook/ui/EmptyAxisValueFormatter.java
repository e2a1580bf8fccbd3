/*
 * Returns an empty string for each value it formats, so chart labels using it stay blank.
 */
package app.loanbook.ui;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class EmptyAxisValueFormatter
    extends
    ValueFormatter {

  @Override
  public String getFormattedValue(
      final float value) {
    return "";
  }
}
