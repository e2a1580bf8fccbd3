/*
 * Two-argument callback that toggles pie-chart highlighting in UserOverviewFragment for a tapped
 * subcategory and its slice index. Tapping the index that is already selected clears the highlight
 * and resets selectedIndex to -1. Any other index highlights that slice and passes the item, with
 * the slice's dataset color, to highlightItem.
 */
package app.loanbook.ui;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.highlight.Highlight;
import com.dalmeto.cash.networking.model.loanbook.SubcategoryItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PieChartSelectionListener
    extends
    Lambda<Unit> implements
      Function2<Object, Object, Unit> {

  @Override
  public Unit invoke(final Object o, final Object o2) {
    // Arguments arrive untyped: the first must be a SubcategoryItem and the second a Number, or
    // the casts throw ClassCastException.
    final SubcategoryItem item = (SubcategoryItem) o;
    final int index = ((Number) o2).intValue();
    if (chartFragment.selectedIndex == index) {
      // User clicked on highlighted one and deselected it
      chartFragment.clearHighlight();
      final PieChart pieChart =
          chartFragment.binding.pieChart;
      // Both the highlight set and the last-highlighted entry are cleared, then invalidate redraws
      // the chart without a selection.
      pieChart.highlightValues(null);
      pieChart.setLastHighlighted(null);
      pieChart.invalidate();
      chartFragment.selectedIndex = -1;
      return Unit.INSTANCE;
    }
    final Highlight highlight =
        new Highlight(index, 0, 0);
    chartFragment
        .binding
        .pieChart
        .highlightValue(highlight, false);
    final PieChart chart = chartFragment.binding.pieChart;
    final PieData data = (PieData) chart.getData();
    // The color is looked up by the same index, so the item is highlighted in its slice's color.
    chartFragment.highlightItem(item, data.getDataSet().getColor(index), true);
    return Unit.INSTANCE;
  }

  public final UserOverviewFragment chartFragment;

  public PieChartSelectionListener(
      final UserOverviewFragment chartFragment) {
    super(2);
    this.chartFragment = chartFragment;
  }
}
