/*
 * Handles a tap on a RepItem at index i of the wallet overview pie chart, which is held by the
 * fragment's binding. Choosing the index already stored in the fragment's highlightedIndex clears
 * the chart highlight and resets that field to -1. Any other index highlights the slice and passes
 * the item and the slice's colour to the fragment. The boxed invoke adapts the Kotlin Function2
 * call to the int overload.
 */
package app.loanbook.ui;

import app.ui.binding.FragmentWalletOverviewBinding;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.highlight.Highlight;
import com.dalmeto.cash.networking.model.loanbook.RepItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PieChartSelectionHandler extends Lambda<Unit> implements Function2<RepItem, Integer, Unit> {
    public final StoreOverviewFragment fragment;

    public PieChartSelectionHandler(StoreOverviewFragment pieChartFragment) {
        super(2);
        this.fragment = pieChartFragment;
    }

    @Override
    public Unit invoke(RepItem repItem, Integer num) {
        // Unboxes the Integer; a null num would throw here before the item is handled.
        invoke(repItem, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RepItem repItem, int i) {
        Intrinsics.checkNotNullParameter(repItem, "repItem");
        StoreOverviewFragment pieChartFragment = this.fragment;
        if (pieChartFragment.highlightedIndex == i) {
            // Selecting the highlighted item again clears the selection on the chart
            pieChartFragment.clearHighlight();
            FragmentWalletOverviewBinding binding = pieChartFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            PieChart pieChart = binding.pieChart;
            // Both the drawn highlight and the chart's remembered last highlight are reset, then
            // invalidate redraws the chart.
            pieChart.highlightValues(null);
            pieChart.setLastHighlighted(null);
            pieChart.invalidate();
            // With -1 stored, the next tap on any index takes the highlight path; for example,
            // with index 2 highlighted, tapping 2 clears it and tapping 2 again highlights it.
            pieChartFragment.highlightedIndex = -1;
            return;
        }
        // The slice index i is used as the x value, on data set 0 with stack index 0, since the
        // pie has a single data set.
        Highlight chartHighlight = new Highlight(i, 0, 0);
        FragmentWalletOverviewBinding binding = this.fragment.binding;
        if (binding != null) {
            // False keeps the chart from notifying its own selection listener for this
            // programmatic highlight.
            binding.pieChart.highlightValue(chartHighlight, false);
            FragmentWalletOverviewBinding chartBinding = this.fragment.binding;
            if (chartBinding != null) {
                Chart pieChartView = chartBinding.pieChart;
                Intrinsics.checkNotNullExpressionValue(pieChartView, "binding.pieChart");
                PieData pieChartData = (PieData) pieChartView.getData();
                Intrinsics.checkNotNullExpressionValue(pieChartData, "binding.pieChart.data");
                StoreOverviewFragment pieChartFragment2 = this.fragment;
                // The colour is looked up by the same index i in the chart's data set, so the
                // caller's item order must match the chart entries.
                pieChartFragment2.highlightItem(repItem, pieChartData.getDataSet().getColor(i), true);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // An unset binding throws an uninitialized-property exception here rather than a
        // NullPointerException.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
