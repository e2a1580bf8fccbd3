/*
 * Exposes the position of the saved loan-book date filter and saves new date ranges back to the
 * profile. On creation it reads the current filter once on the IO dispatcher, decodes its JSON
 * into a DateRange and posts that range's position. saveDateFilter serializes a DateRange with
 * Gson and stores it as a Date-type filter.
 */
package com.dalmeto.cash.ui.loanbook

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.profile.FilterType
import app.profile.ProfileRepository
import com.google.gson.Gson
import com.dalmeto.cash.core.DateRange
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.util.Date

class DateFilterViewModel(
    private val profileRepository: ProfileRepository,
    private val gson: Gson
) : ViewModel() {

    val position = MutableLiveData<Int>()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            val filterFlow = profileRepository.observeFilter().map { filter ->
                // Position of the stored date range, 4 when no date filter is set
                if (filter.loanBookFilterType == FilterType.Date
                    && filter.filterData != null
                ) {
                    val dateRange = gson.fromJson(filter.filterData, DateRange::class.java)
                    return@map dateRange.position
                }
                return@map 4
            }
            // first() takes only the current filter and stops collecting, so later filter changes
            // never update position; postValue is used because this runs off the main thread.
            position.postValue(filterFlow.first())
        }
    }

    fun saveDateFilter(dateFrom: Long, dateTo: Long, position: Int) {
        // Both timestamps are taken as epoch milliseconds.
        val dateRange = DateRange(Date(dateFrom), Date(dateTo), position)
        profileRepository.updateFilter(FilterType.Date, gson.toJson(dateRange))
    }
}
