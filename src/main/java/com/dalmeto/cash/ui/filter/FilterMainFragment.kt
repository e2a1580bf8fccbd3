/*
 * Builds the filter screen from the activity-scoped FilterViewModel. Observers rebuild closable
 * chips for the chosen subcategories and regions, and an embedded SortDialogFragment supplies sort
 * and price choices. Apply merges the chip ids, the switch state and the dialog's settings (or the
 * view model's applied filter when there is no dialog) into one filter and posts it as a
 * SingleEvent on filterLiveData. Clear resets the view model and posts an emptied filter. The
 * observers and the switch call updateClearButton so the clear button tracks the current
 * selections.
 */
package com.dalmeto.cash.ui.filter

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commitNow
import androidx.lifecycle.observe
import androidx.navigation.fragment.findNavController
import app.dialog.SingleEvent
import app.ui.binding.FragmentFilterMainBinding
import app.filter.FilterMainFragmentBase
import app.filter.RegionRemoveListener
import app.filter.SubCategoryRemoveListener
import app.market.SortDialogFragment
import com.google.android.material.chip.Chip
import com.dalmeto.cash.R

class FilterMainFragment : FilterMainFragmentBase(R.layout.fragment_filter_main) {

    /**
     * Scoped to the activity, so choices made on the categories and regions screens reached from
     * here show up in these observers.
     */
    val viewModel by activityViewModels<FilterViewModel>()
    /**
     * Stays null until categories have loaded; while null, apply uses the view model's applied
     * filter and updateClearButton skips the sort and price checks.
     */
    var sortDialog: SortDialogFragment? = null

    lateinit var binding: FragmentFilterMainBinding

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentFilterMainBinding.bind(view)
        // Each emission empties the group and inflates one closable chip per item; closing a chip
        // hands the item and this fragment to SubCategoryRemoveListener.
        viewModel.selectedSubCategoriesLiveData.observe(viewLifecycleOwner) { subCategories ->
            binding.categoriesChipGroup.removeAllViews()
            updateClearButton()
            for (item in subCategories) {
                val chip = layoutInflater.inflate(R.layout.item_chip_close, null, false) as Chip
                chip.text = item.text
                chip.setOnCloseIconClickListener(SubCategoryRemoveListener(item, this))
                binding.categoriesChipGroup.addView(chip)
            }
        }
        viewModel.regionsLiveData.observe(viewLifecycleOwner) { regions ->
            binding.regionsChipGroup.removeAllViews()
            updateClearButton()
            for (region in regions) {
                val chip = layoutInflater.inflate(R.layout.item_chip_close, null, false) as Chip
                chip.text = region.name
                chip.setOnCloseIconClickListener(RegionRemoveListener(region, this))
                binding.regionsChipGroup.addView(chip)
            }
        }
        binding.categories.setOnClickListener {
            findNavController().navigate(R.id.action_nav_filter_main_to_nav_categories)
        }
        binding.regions.setOnClickListener {
            findNavController().navigate(R.id.action_nav_filter_main_to_nav_regions)
        }
        // The switch is set before its listener is attached at the listener setup below, so this
        // initial value does not write back into the view model.
        val isDirty = viewModel.isDirty
        binding.cpfSwitch.isChecked = isDirty
        binding.cpfSwitch.isVisible = viewModel.isRegionsLoaded
        binding.regions.isVisible = viewModel.isSubmitted
        if (!viewModel.isSubmitted) {
            binding.divider.isVisible = false
        }
        // Each toggle stores the new state in the view model and refreshes the clear button.
        binding.cpfSwitch.setOnCheckedChangeListener { _, isLaunching ->
            viewModel.isDirty = isLaunching
            updateClearButton()
        }
        // Any event only refreshes the clear button, so it updates on changes that the two
        // observers above do not report.
        viewModel.events.observe(viewLifecycleOwner) {
            updateClearButton()
        }
        binding.applyButton.setOnClickListener {
            val sortDialog = sortDialog
            // Sorting and price settings currently chosen in the embedded sort dialog
            val sortFilter = sortDialog?.let {
                // Price bounds come from the two slider thumbs only when a price is selected;
                // otherwise both are null. For example, thumbs at 100.0 and 500.0 give minPrice
                // 100 and maxPrice 500.
                it.appliedFilter.copy(
                    sortingDirection = it.sortDirection,
                    sortedBy = it.sortField,
                    minPrice = if (it.priceSelected) it.binding.priceRange.values[0].toInt() else null,
                    maxPrice = if (it.priceSelected) it.binding.priceRange.values[1].toInt() else null,
                    isSortSelected = it.sortSelected,
                    isPriceSelected = it.priceSelected
                )
            }
            val subCategoryIds = viewModel.selectedSubCategoriesLiveData.value.orEmpty().map { it.subcategoryId }
            val regionIds = viewModel.regionsLiveData.value.orEmpty().map { it.regionId }
            val appliedFilter = viewModel.appliedFilter
            // Arguments are positional in this order: subcategory ids, sort direction, region ids,
            // sort field, min price, max price, switch state, sort-selected flag, price-selected
            // flag. Only the ids and the switch come from this screen.
            val filter = if (sortFilter != null) appliedFilter.copy(
                subCategoryIds,
                sortFilter.sortingDirection,
                regionIds,
                sortFilter.sortedBy,
                sortFilter.minPrice,
                sortFilter.maxPrice,
                viewModel.isDirty,
                sortFilter.isSortSelected,
                sortFilter.isPriceSelected
            ) else appliedFilter.copy(
                subCategoryIds,
                appliedFilter.sortingDirection,
                regionIds,
                appliedFilter.sortedBy,
                appliedFilter.minPrice,
                appliedFilter.maxPrice,
                viewModel.isDirty,
                appliedFilter.isSortSelected,
                appliedFilter.isPriceSelected
            )
            viewModel.filterLiveData.setValue(SingleEvent(filter))
        }
        // Unchecking the switch fires its listener, and the two LiveData writes make the observers
        // empty both chip groups.
        binding.clearButton.setOnClickListener {
            val viewModel = viewModel
            binding.cpfSwitch.isChecked = false
            viewModel.selectedSubCategoriesLiveData.value = emptyList()
            viewModel.regionsLiveData.value = emptyList()
            viewModel.isDirty = false
            // These fields are changed on the stored applied filter itself, not only on the copy
            // posted below.
            viewModel.appliedFilter.isPriceSelected = false
            viewModel.appliedFilter.isSortSelected = false
            viewModel.appliedFilter.minPrice = null
            viewModel.appliedFilter.maxPrice = null
            val filter = viewModel.appliedFilter.copy(
                emptyList(),
                null,
                emptyList(),
                null,
                null,
                null,
                null,
                false,
                false
            )
            viewModel.filterLiveData.setValue(SingleEvent(filter))
        }
        binding.toolbar.setNavigationOnClickListener { requireActivity().finish() }
        // The dialog is added only once per fragment instance, and only after categories have
        // loaded. It replaces at once the one that a re-created fragment's child manager restored,
        // before that one makes its view.
        if (viewModel.isCategoriesLoaded && sortDialog == null) {
            val sortDialog = SortDialogFragment.newInstance(viewModel.appliedFilter) { }
            this.sortDialog = sortDialog
            childFragmentManager.commitNow {
                replace(R.id.sortFilterContainer, sortDialog, "sortDialog")
            }
        }
    }

    /**
     * The button is hidden only when every source is empty: no regions, no subcategories, the
     * switch off, and no sort or price chosen in the dialog. For example, a single region chip
     * makes the first check false, so the button shows.
     */
    fun updateClearButton() {
        binding.clearButton.isVisible =
            !(viewModel.regionsLiveData.value.isNullOrEmpty() && viewModel.selectedSubCategoriesLiveData.value.isNullOrEmpty() && !viewModel.isDirty && sortDialog?.sortSelected != true && sortDialog?.priceSelected != true)
    }

    private companion object {
        const val DEFAULT_VALUE = 0
    }
}
