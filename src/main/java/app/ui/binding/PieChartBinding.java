/*
 * Binds a scrolling screen with a pie chart, a list of its data, a filter text and a no-data text.
 * bind treats the root itself as the NestedScrollView, looks up the four children by id in order,
 * and throws a NullPointerException naming the first id that is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.dalmeto.cash.R;

public final class PieChartBinding {

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView noDataText;

    @NonNull
    public final PieChart pieChart;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView filterText;

    /**
     * The short parameter names map to the public fields noDataText, recyclerView and filterText.
     */
    public PieChartBinding(@NonNull NestedScrollView scrollView,
                           @NonNull TextView noDataTV,
                           @NonNull PieChart pieChart,
                           @NonNull RecyclerView pieRV,
                           @NonNull TextView filterTV) {
        this.scrollView = scrollView;
        this.noDataText = noDataTV;
        this.pieChart = pieChart;
        this.recyclerView = pieRV;
        this.filterText = filterTV;
    }

    @NonNull
    public static PieChartBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, so a missing view can be reported by name.
        int id;
        // Leaving the block by a break skips the return; the throw below then uses id, which still
        // holds the id that failed.
        missingId: {
            id = R.id.noDataText;
            TextView noDataTV = rootView.findViewById(id);
            if (noDataTV == null) {
                break missingId;
            }

            id = R.id.pieChart;
            PieChart pieChart = rootView.findViewById(id);
            if (pieChart == null) {
                break missingId;
            }

            id = R.id.pieChartDataRV;
            RecyclerView pieRV = rootView.findViewById(id);
            if (pieRV == null) {
                break missingId;
            }

            id = R.id.textOfFilter;
            TextView filterTV = rootView.findViewById(id);
            if (filterTV == null) {
                break missingId;
            }

            // The root cast comes after all lookups, so a root of another type throws a
            // ClassCastException only once every child has been found.
            return new PieChartBinding((NestedScrollView) rootView, noDataTV, pieChart, pieRV, filterTV);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
