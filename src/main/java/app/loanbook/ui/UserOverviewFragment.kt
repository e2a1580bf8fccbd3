/*
 * Shows a user's subcategory funds as a pie chart above a list of the same items, and both are
 * rebuilt on each pieChartData emission. Slice taps arrive through OverviewChartListener, which
 * calls highlightItem. That fades out the previous row via clearHighlight, records selectedIndex,
 * scrolls the page to the row and fades in a coloured overlay. Slice indices, list positions and
 * userPieChart.subcategoryFunds indices line up because the same list feeds both, so highlightItem
 * must not run before the first emission sets userPieChart.
 */
package app.loanbook.ui

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.profile.FilterType
import app.ui.binding.FragmentWalletOverviewBinding
import app.util.formatAmount
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.dalmeto.cash.R
import com.dalmeto.cash.networking.model.loanbook.SubcategoryItem
import com.dalmeto.cash.networking.model.loanbook.UserPieChart
import kotlinx.coroutines.delay

class UserOverviewFragment : HiltFragmentBase(R.layout.fragment_wallet_overview) {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Set by the first pieChartData emission; reading it earlier throws.
     */
    private lateinit var userPieChart: UserPieChart
    lateinit var binding: FragmentWalletOverviewBinding
    private lateinit var adapter: SubcategoryAdapter
    /**
     * Layout position of the highlighted row; it starts at 0, so the first clearHighlight may fade
     * row 0 if that row is on screen.
     */
    @JvmField var selectedIndex = INITIAL_INDEX
    override fun getTitleRes(): Int =
        R.string.overview

    /**
     * Evaluated on first use, when the data set is built.
     */
    private val pieColors: List<Int> by lazy {
        listOf(
            color(R.color.pieChartColor1),
            color(R.color.pieChartColor2),
            color(R.color.pieChartColor3),
            color(R.color.pieChartColor4),
            color(R.color.pieChartColor5),
            color(R.color.pieChartColor6),
            color(R.color.pieChartColor7),
            color(R.color.pieChartColor8),
            color(R.color.pieChartColor9),
            color(R.color.pieChartColor10),
            color(R.color.pieChartColor11),
            color(R.color.pieChartColor12),
            color(R.color.pieChartColor13),
            color(R.color.pieChartColor14),
            color(R.color.pieChartColor15),
        )
    }

    override fun onPageSelected(totalYSpace: Int) {
        // May be called before the view is bound, in which case nothing is padded; otherwise the
        // bottom padding becomes totalYSpace.
        if (!::binding.isInitialized) return
        binding.root.setPadding(
            binding.root.paddingLeft,
            binding.root.paddingTop,
            binding.root.paddingRight, totalYSpace
        )
    }

    fun clearHighlight() {
        // Only rows currently laid out can be faded; selectedIndex is left unchanged, so repeated
        // calls replay the 0.3-to-0 fade on the same row.
        if (selectedIndex != -1 && binding.pieChartDataRV.findViewHolderForLayoutPosition(selectedIndex) != null) {
            val viewHolder =
                binding.pieChartDataRV.findViewHolderForLayoutPosition(selectedIndex) as SubcategoryViewHolder
            viewHolder.binding.overlay.alpha = 0.3f
            viewHolder.binding.overlay.animate().alpha(0.0f).setDuration(300).start()
        }
    }

    fun highlightItem(item: SubcategoryItem, color: Int, isFirst: Boolean) {
        // Position found by equals in the same list that was submitted to the adapter.
        val index = userPieChart.subcategoryFunds.indexOf(item)

        clearHighlight()

        // Leaves selectedIndex unchanged when the row is not laid out, for example when it is
        // scrolled off screen.
        val viewHolder =
            binding.pieChartDataRV.findViewHolderForLayoutPosition(index) as? SubcategoryViewHolder ?: return
        selectedIndex = index

        // Runs once the lifecycle is at least STARTED.
        lifecycleScope.launchWhenStarted {
            val selectedView = binding.pieChartDataRV.getChildAt(index)
            val offset = selectedView.y
            // Posted so the scroll runs after pending layout; fling(0) stops any momentum, then
            // the page scrolls over 250 ms to the row's y, or to the top when isFirst.
            binding.root.post {
                binding.root.fling(0)
                binding.root.smoothScrollTo(
                    0,
                    if (isFirst) 0 else offset.toInt(),
                    250
                )
            }
            binding.pieChartDataRV.scrollToPosition(index)
            delay(50)
            // A color of 0 keeps the overlay's current background.
            if (color != 0)
                viewHolder.binding.overlay.setBackgroundColor(color)
            viewHolder.binding.overlay.alpha = 0f
            viewHolder.binding.overlay.isVisible = true
            viewHolder.binding.overlay.animate().alpha(0.3f).setDuration(500).start()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentWalletOverviewBinding.bind(view)

        binding.pieChart.apply {
            isRotationEnabled = false
            this.legend.form = Legend.LegendForm.NONE
            this.description.isEnabled = false
            setDrawSlicesUnderHole(false)
            setDrawEntryLabels(false)
            isHighlightPerTapEnabled = true
            setCenterTextSize(20f)
            setCenterTextTypeface(Typeface.DEFAULT_BOLD)
        }

        //InitRecyclerView
        binding.pieChart.setOnChartValueSelectedListener(OverviewChartListener(this))
        adapter = SubcategoryAdapter(PieChartSelectionListener(this))
        binding.pieChartDataRV.layoutManager = LinearLayoutManager(requireContext())
        binding.pieChartDataRV.adapter = adapter

        viewModel.pieChartData.observe(viewLifecycleOwner) { pieChart ->
            pieChart.wholeAmount?.let {
                binding.pieChart.visibility = View.VISIBLE
                binding.noDataText.visibility = View.GONE
            }
            userPieChart = pieChart
            // Each item becomes a slice sized by its percentage and carrying the item as data,
            // which OverviewChartListener reads back.
            val entries = pieChart.subcategoryFunds.map { entry ->
                PieEntry(
                    entry.percentage,
                    entry
                )
            }
            val dataSet = PieDataSet(entries, "").apply {
                colors = pieColors
                setValueTextSize(15f)
                isUsingSliceColorAsValueLineColor = true
            }
            val pieData = PieData(dataSet).apply {
                setValueTextSize(14f)
                setValueFormatter(EmptyAxisValueFormatter())
                setValueTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            }
            binding.pieChart.data = pieData

            // A zero total shows the no-data text and hides the filter; a null total takes the
            // else branch.
            if (pieChart.wholeAmount == 0.0) {
                binding.noDataText.visibility = View.VISIBLE
                viewModel.filterVisible.value = false
                binding.pieChart.centerText = ""
            } else {
                // The filter is visible for any filter type except Date, including no filter type.
                viewModel.filterVisible.value = (viewModel.filterType == null || viewModel.filterType != FilterType.Date)
                binding.noDataText.visibility = View.GONE
                binding.pieChart.centerText =
                    "${getString(R.string.amd)}\n${pieChart.wholeAmount?.formatAmount()}"
            }

            binding.pieChart.animateY(1000, Easing.EaseInOutCubic)
            // List order matches slice order, so a slice index equals its row position.
            adapter.submitList(pieChart.subcategoryFunds)
        }

        viewModel.filterVisible.observe(viewLifecycleOwner) {
            binding.textOfFilter.isGone = !it
        }
    }
}
