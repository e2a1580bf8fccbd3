/*
 * Maps a tapped pie slice back to its subcategory and asks the fragment to highlight the matching
 * row in that slice's colour; deselection fades the highlight.
 */
package app.loanbook.ui

import app.dialog.SingleEvent
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.dalmeto.cash.networking.model.loanbook.SubcategoryItem

class OverviewChartListener(private val fragment: UserOverviewFragment) : OnChartValueSelectedListener {
    override fun onValueSelected(e: Entry?, highlight: Highlight?) {
        // Throws unless a PieEntry arrives; data that is not a SubcategoryItem skips the
        // highlight.
        val selectedValue = (e as PieEntry).data as? SubcategoryItem

        fragment.viewModel.doneEvent.value = SingleEvent(Unit)

        val pieDataSet = (fragment.binding.pieChart.data as PieData).dataSet

        val index = pieDataSet.getEntryIndex(e)
        // getColor wraps around the colour list, so with 15 colours index 15 reuses colour 0.
        val color = pieDataSet.getColor(index)
        selectedValue?.let { fragment.highlightItem(it, color, false) }
    }

    override fun onNothingSelected() {
        fragment.clearHighlight()
    }
}
