/*
 * Shows how funds are split among representatives as a pie chart with a matching list below it,
 * and links highlighting between the two. Each emission of the view model's pie chart data
 * rebuilds a StorePieChart. If the store's own share is present, it is renamed and placed first.
 * One ordered list then feeds both the chart entries and the list adapter. Because of this, a
 * RepItem's index in representativesFunds is both its chart entry index and its list row position.
 * highlightItem relies on that, whether the call comes from ChartValueListener for chart taps or
 * from the list's selection handler. It also needs binding and storePieChart to be set first.
 */
package app.loanbook.ui

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.profile.FilterType
import app.ui.binding.FragmentWalletOverviewBinding
import app.util.formatAmount
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.dalmeto.cash.R
import com.dalmeto.cash.networking.model.loanbook.RepItem
import com.dalmeto.cash.networking.model.loanbook.StorePieChart
import kotlinx.coroutines.delay

class StoreOverviewFragment : HiltSettingsFragmentBase(R.layout.fragment_wallet_overview) {
    override fun getTitleRes(): Int =
        R.string.overview

    lateinit var storePieChart: StorePieChart
    lateinit var binding: FragmentWalletOverviewBinding
    private lateinit var adapter: RepListAdapter
    /**
     * Starts at row 0, not NO_POSITION, so the first clearHighlight call fades row 0's overlay if
     * that row is laid out.
     */
    @JvmField var highlightedIndex: Int = defaultIndex

    /**
     * Lazy because requireContext only works once the fragment is attached. The data set reuses
     * these 15 colors when there are more entries, so entry 15 gets the first color again.
     */
    private val pieColors by lazy {
        listOf(
            ContextCompat.getColor(requireContext(), R.color.pieChartColor1),
            ContextCompat.getColor(requireContext(), R.color.pieChartColor2),
            ContextCompat.getColor(requireContext(), R.color.pieChartColor3),
            ContextCompat.getColor(requireContext(), R.color.pieChartColor4),
            ContextCompat.getColor(requireContext(), R.color.pieChartColor5),
            ContextCompat.getColor(requireContext(), R.color.pieChartColor6),
            ContextCompat.getColor(requireContext(), R.color.pieChartColor7),
            ContextCompat.getColor(requireContext(), R.color.pieChartColor8),
            ContextCompat.getColor(requireContext(), R.color.pieChartColor9),
            ContextCompat.getColor(requireContext(), R.color.pieChartColor10),
            ContextCompat.getColor(requireContext(), R.color.pieChartColor11),
            ContextCompat.getColor(requireContext(), R.color.pieChartColor12),
            ContextCompat.getColor(requireContext(), R.color.pieChartColor13),
            ContextCompat.getColor(requireContext(), R.color.pieChartColor14),
            ContextCompat.getColor(requireContext(), R.color.pieChartColor15)
        )
    }

    override fun onPageSelected(bottomPadding: Int) {
        // Pages can be selected before onViewCreated has bound the views, so this returns early
        // instead of touching an uninitialized binding.
        if (!::binding.isInitialized) return
        binding.root.setPadding(
            binding.root.paddingLeft,
            binding.root.paddingTop,
            binding.root.paddingRight,
            bottomPadding
        )
    }

    fun clearHighlight() {
        // Only a row that is currently laid out can be faded. If the highlighted row has been
        // recycled off screen, nothing is animated.
        if (highlightedIndex != RecyclerView.NO_POSITION &&
            binding.pieChartDataRV.findViewHolderForLayoutPosition(highlightedIndex) != null
        ) {
            // Remove overlay effect
            val previousViewHolder = binding.pieChartDataRV
                .findViewHolderForLayoutPosition(highlightedIndex) as RepViewHolder
            // The alpha is set to the highlight level first, so the 300 ms fade always starts from
            // 0.3 even if an earlier fade-in was still running.
            previousViewHolder.binding.overlay.alpha = 0.3f
            previousViewHolder.binding.overlay.animate()
                .alpha(0f)
                .setDuration(300)
                .start()
        }
    }

    fun highlightItem(
        item: RepItem,
        representativeColor: Int,
        isSelectedFromList: Boolean
    ) {
        // The index is found by equality against the same list the adapter shows, so it doubles as
        // the list row position.
        val index = storePieChart.representativesFunds.indexOf(item)
        clearHighlight()

        // If the row has no laid-out view holder, this returns early and highlightedIndex keeps
        // the previous row.
        val viewHolder = binding.pieChartDataRV
            .findViewHolderForLayoutPosition(index) as? RepViewHolder ?: return
        highlightedIndex = index
        // Runs only while the fragment is at least started, so the scroll and fade are not run
        // against a stopped view.
        lifecycleScope.launchWhenStarted {
            val currentView = binding.pieChartDataRV.getChildAt(index)
            val currentViewTop = currentView.y

            // Posted so the scroll runs after the current layout pass. fling(0) first stops any
            // ongoing fling that would fight smoothScrollTo.
            binding.root.post {
                binding.root.fling(0)
                // Scroll to the selected row, or to the top when it was picked from the list
                binding.root.smoothScrollTo(
                    0,
                    (if (isSelectedFromList) 0
                    else currentViewTop.toInt()),
                    250
                )
            }

            binding.pieChartDataRV.scrollToPosition(index)
            // This short pause gives the scroll a moment before the overlay starts fading in.
            delay(50)

            // A color of 0 keeps the overlay's existing background instead of making it
            // transparent.
            if (representativeColor != 0)
                viewHolder.binding.overlay.setBackgroundColor(representativeColor)
            viewHolder.binding.overlay.alpha = 0f
            viewHolder.binding.overlay.visibility = View.VISIBLE
            viewHolder.binding.overlay.animate()
                .alpha(0.3f)
                .setDuration(500)
                .start()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentWalletOverviewBinding.bind(view)

        binding.pieChart.setRotationEnabled(false)
        binding.pieChart.legend.form = Legend.LegendForm.NONE
        binding.pieChart.description.isEnabled = false
        binding.pieChart.setDrawSlicesUnderHole(false)
        binding.pieChart.setDrawEntryLabels(false)
        binding.pieChart.setHighlightPerTapEnabled(true)
        binding.pieChart.setCenterTextSize(20F)
        binding.pieChart.setCenterTextTypeface(Typeface.DEFAULT_BOLD)
        binding.pieChart.setMaxAngle(360F)
        binding.pieChart.setOnChartValueSelectedListener(ChartValueListener(this))
        adapter = RepListAdapter(PieChartSelectionHandler(this))
        binding.pieChartDataRV.layoutManager = LinearLayoutManager(requireContext())
        binding.pieChartDataRV.adapter = adapter

        // Every emission replaces storePieChart and redraws the chart and list from scratch.
        viewModel.storePieChartData.observe(viewLifecycleOwner) {
            if (it.wholeAmount != null) {
                binding.pieChart.visibility = View.VISIBLE
                binding.noDataText.visibility = View.GONE
            }

            storePieChart = StorePieChart(
                it.representativesFunds,
                it.wholeAmount,
                it.storePercentageEntity
            )

            // A new list is built with the store entry first, so the store gets the first palette
            // color and list row 0. The list held by the emitted value is left as it was.
            storePieChart.storePercentageEntity?.let { storePercentage ->

                val arrayList = arrayListOf<RepItem>()

                storePercentage.fullName = getString(R.string.me)

                arrayList.add(checkNotNull(storePieChart.storePercentageEntity))
                arrayList.addAll(storePieChart.representativesFunds)
                storePieChart.representativesFunds = arrayList
            }


            storePieChart.let { entry ->
                val piEntries = entry.representativesFunds.map {
                    // The value drawn is the percentage. The RepItem rides along as entry data,
                    // which is how ChartValueListener gets back the item for a tapped slice.
                    PieEntry(it.percentage, it)
                }

                val pieDataSet = PieDataSet(piEntries, "")
                pieDataSet.colors = pieColors
                pieDataSet.setValueTextSize(15f)
                pieDataSet.isUsingSliceColorAsValueLineColor = true

                val data = PieData(pieDataSet).apply {
                    setValueTextSize(14f)
                    setValueFormatter(EmptyAxisFormatter())
                    setValueTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                }

                binding.pieChart.data = data

                // An exact zero total shows the no-data text, hides the filter label through
                // filterVisible and blanks the center text.
                if (entry.wholeAmount == 0.00) {
                    binding.noDataText.visibility = View.VISIBLE
                    viewModel.filterVisible.value = false
                    binding.pieChart.setCenterText("")
                } else {


                    // The filter label is hidden only when a date filter is active.
                    binding.textOfFilter.visibility =
                        if (viewModel.filterType != null && viewModel.filterType == FilterType.Date) View.GONE
                        else View.VISIBLE

                    binding.noDataText.visibility = View.GONE

                    // Produces two centered lines: the currency label on top and the formatted
                    // total underneath.
                    val amount = "${getString(R.string.amd)}\n${entry.wholeAmount?.formatAmount()}"

                    binding.pieChart.setCenterText(amount)

                }

                binding.pieChart.animateY(1000, Easing.EaseInOutCubic)

                val itemList = storePieChart.representativesFunds
                // The same list object as the chart entries, which keeps chart indices and list
                // positions aligned.
                adapter.submitList(itemList, null)
            }
        }

        // This also sets textOfFilter, so whichever of the two observers runs last decides whether
        // the label is shown.
        viewModel.filterVisible.observe(viewLifecycleOwner) {
            binding.textOfFilter.visibility =
                if (it) View.VISIBLE
                else View.GONE
        }
    }

    companion object {
        private const val defaultIndex = 0
    }
}
