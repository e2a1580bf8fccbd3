/*
 * Holds the wallet overview screen's views: a NestedScrollView root, the filter and no-data texts,
 * the pie chart and the list of rows shown with the chart. The only factory is bind, which casts
 * the root and looks up the four children by id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.cash.R;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Views of fragment_wallet_overview: the funds pie chart, its rows, and the filter and no-data
 * texts.
 */
public final class FragmentWalletOverviewBinding {
    public final NestedScrollView root;
    public final TextView textOfFilter;
    public final TextView noDataText;
    public final PieChart pieChart;
    public final RecyclerView pieChartDataRV;

    public FragmentWalletOverviewBinding(NestedScrollView root, TextView textOfFilter, TextView noDataText,
                                         PieChart pieChart, RecyclerView pieChartDataRV) {
        this.root = root;
        this.textOfFilter = textOfFilter;
        this.noDataText = noDataText;
        this.pieChart = pieChart;
        this.pieChartDataRV = pieChartDataRV;
    }

    /**
     * Needs a view already inflated from the matching layout; the cast fails unless the root is a
     * NestedScrollView, and lookups that find nothing give null fields.
     */
    public static FragmentWalletOverviewBinding bind(View view) {
        return new FragmentWalletOverviewBinding((NestedScrollView) view, view.findViewById(R.id.textOfFilter),
                view.findViewById(R.id.noDataText), view.findViewById(R.id.pieChart),
                view.findViewById(R.id.pieChartDataRV));
    }
}
