package app.loanbook.ui;

import com.github.mikephil.charting.charts.PieChart;
import com.dalmeto.cash.networking.model.loanbook.SubcategoryItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Receives a subcategory and its slice index. Tapping the selected slice deselects it, and tapping
 * any other slice selects that one.
 */
public final class PieChartSelectionListener
    extends
    Lambda implements
      Function2 {

  @Override
  public Object invoke(final Object o, final Object o2) {
    final SubcategoryItem item = (SubcategoryItem) o;
    final int index = ((Number) o2).intValue();
    // selectedIndex is -1 when nothing is selected, so no valid index matches it.
    if (chartFragment.selectedIndex == index) {
      // User clicked on highlighted one and deselected it
      chartFragment.clearHighlight();
      final PieChart pieChart =
          chartFragment.binding.pieChart;
      pieChart.F = null;
      pieChart.setLastHighlighted(null);
      pieChart.invalidate();
      // Reset last, so the next tap on this slice selects it again.
      chartFragment.selectedIndex = -1;
      return Unit.INSTANCE;
    }
    final f.j.a.a.f.b highlight =
        new f.j.a.a.f.b(index, 0, 0);
    chartFragment
        .binding
        .pieChart
        .f(highlight, false);
    final f.j.a.a.b.a chart = chartFragment.binding.pieChart;
    final f.j.a.a.d.f_2 data = (f.j.a.a.d.f_2) chart.getData();
    chartFragment.highlightItem(item, data.i().h0(index), true);
    return Unit.INSTANCE;
  }

  public final UserOverviewFragment chartFragment;

  public PieChartSelectionListener(
      final UserOverviewFragment chartFragment) {
    super(2);
    this.chartFragment = chartFragment;
  }
}
