/*
 * Bottom sheet for picking a sort order and an optional price range for a market Filter. The
 * factory stores the starting filter and a callback. onViewCreated copies the filter into mutable
 * working fields and shows them in the radio group, switch and range slider, then wires listeners
 * that update those fields. Each change posts whether any sort or price option is active to the
 * activity-scoped FilterViewModel. Apply passes an updated copy of the starting filter to the
 * callback and closes the sheet, while cancel closes it without calling the callback.
 */
package app.market

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.dialog.SingleEvent
import app.dialog.SortOrder
import app.ui.binding.DialogMarketSortBinding
import com.dalmeto.cash.R
import com.dalmeto.cash.ui.filter.FilterViewModel
import com.dalmeto.cash.ui.market.Filter

class SortDialogFragment : BottomSheetBase() {
    companion object {
        @JvmStatic fun newInstance(
            filter: Filter?,
            onFilterApplied: (Filter) -> Unit,
        ): SortDialogFragment =
            SortDialogFragment().apply {
                // A null filter becomes a default Filter(), so appliedFilter is always set before
                // onViewCreated reads it.
                appliedFilter = filter ?: Filter()
                this.onFilterApplied = onFilterApplied
            }
    }

    lateinit var binding: DialogMarketSortBinding
    lateinit var appliedFilter: Filter
    private lateinit var onFilterApplied: (Filter) -> Unit
    private val viewModel: FilterViewModel by activityViewModels()
    /**
     * These working fields start from appliedFilter and are changed only by the listeners below;
     * the apply button reads them.
     */
    var sortDirection: SortOrder? = null
    var sortField: SortField? = null
    var sortSelected: Boolean = false
    var priceSelected: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogMarketSortBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the incoming filter has a null isSortSelected or isPriceSelected.
        sortSelected = appliedFilter.isSortSelected!!
        priceSelected = appliedFilter.isPriceSelected!!
        val minPrice = appliedFilter.minPrice
        val maxPrice = appliedFilter.maxPrice

        binding.priceRangeSwitch.isChecked = priceSelected
        binding.priceRange.visibility = if (priceSelected) VISIBLE else GONE
        viewModel.postEvent(sortSelected || priceSelected)
        // The slider keeps its layout defaults unless both bounds are present.
        if (minPrice != null && maxPrice != null) {
            binding.priceRange.setValues(minPrice.toFloat(), maxPrice.toFloat())
        }
        sortDirection = appliedFilter.sortingDirection
        // A missing sortedBy falls back to DATE, but a null sortingDirection matches no branch
        // below, so no radio button starts checked.
        sortField = appliedFilter.sortedBy ?: SortField.DATE
        if (sortField == SortField.PRICE && sortDirection == SortOrder.DESC) {
            binding.sortByPriceDesc.isChecked = true
        } else if (sortField == SortField.PRICE && sortDirection == SortOrder.ASC) {
            binding.sortByPriceAsc.isChecked = true
        } else if (sortField == SortField.DATE && sortDirection == SortOrder.DESC) {
            binding.sortByDateDesc.isChecked = true
        } else if (sortField == SortField.DATE && sortDirection == SortOrder.ASC) {
            binding.sortByDateAsc.isChecked = true
        }

        binding.applyButton.setOnClickListener {
            // values[0] and values[1] are the slider's two thumbs; with the switch off, both
            // bounds become null and the price limit is cleared.
            val minPrice = if (priceSelected) binding.priceRange.values[0].toInt() else null
            val maxPrice = if (priceSelected) binding.priceRange.values[1].toInt() else null
            // copy keeps every other field of the starting filter unchanged.
            val filter =
                appliedFilter.copy(
                    sortingDirection = sortDirection,
                    sortedBy = sortField,
                    minPrice = minPrice,
                    maxPrice = maxPrice,
                    isSortSelected = sortSelected,
                    isPriceSelected = priceSelected,
                )
            onFilterApplied(filter)
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            // The working fields are dropped and appliedFilter is left untouched.
            dismiss()
        }
        binding.sortByGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.sortByDateAsc -> {
                    sortDirection = SortOrder.ASC
                    sortField = SortField.DATE
                    sortSelected = true
                }
                // Date descending is the one choice that sets sortSelected to false, so choosing
                // it with the price switch off posts false.
                R.id.sortByDateDesc -> {
                    sortDirection = SortOrder.DESC
                    sortField = SortField.DATE
                    sortSelected = false
                }
                R.id.sortByPriceAsc -> {
                    sortDirection = SortOrder.ASC
                    sortField = SortField.PRICE
                    sortSelected = true
                }
                R.id.sortByPriceDesc -> {
                    sortDirection = SortOrder.DESC
                    sortField = SortField.PRICE
                    sortSelected = true
                }
            }
            // This posts again after every radio change, so observers follow the current state
            // rather than the state at opening.
            viewModel.postEvent(sortSelected || priceSelected)
        }

        binding.priceRangeSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.priceRange.visibility = if (isChecked) VISIBLE else GONE
            priceSelected = isChecked
            // This sets the value on eventSource directly, wrapped in a SingleEvent, instead of
            // calling postEvent as the other two places do.
            viewModel.eventSource.setValue(SingleEvent(sortSelected || priceSelected))
        }
    }
}
