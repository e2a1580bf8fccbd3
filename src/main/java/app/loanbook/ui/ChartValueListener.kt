/*
 * Relays pie chart taps to StoreOverviewFragment: a selected slice is highlighted in the
 * fragment's list using the slice's RepItem and color, and clearing the selection removes that
 * highlight.
 */
package app.loanbook.ui

import app.dialog.SingleEvent
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.dalmeto.cash.networking.model.loanbook.RepItem

class ChartValueListener(private val fragment: StoreOverviewFragment) :
    OnChartValueSelectedListener {

    override fun onValueSelected(e: Entry?, touchedEntry: Highlight?) {
        val data = (e as PieEntry).data as? RepItem

        fragment.viewModel.doneEvent.value = SingleEvent(Unit)

        // The slice's position in the data set picks its color from the same palette the chart
        // used to draw it, so the row overlay matches the slice.
        val selectedEntryIndex = (fragment.binding.pieChart.data as PieData)
            .dataSet.getEntryIndex(e)
        val representativeColor = (fragment.binding.pieChart.data as PieData)
            .dataSet.getColor(selectedEntryIndex)

        if (data != null) {
            fragment.highlightItem(data, representativeColor, false)
        }
    }

    override fun onNothingSelected() {
        fragment.clearHighlight()
    }
}
