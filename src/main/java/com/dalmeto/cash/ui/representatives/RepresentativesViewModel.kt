/*
 * Loads a list of representatives and the profile's loan book filter, and sends removal requests,
 * for a representatives screen. Construction starts the list request and, on an IO coroutine,
 * reads the current filter once into loanbookFilterIds. The list call is kept in listCall so that
 * refresh can replace it and onCleared can cancel it. Responses go to RepresentativesListCallback
 * and RepresentativeActionCallback, which receive this ViewModel. saveRepsFilter writes ids in the
 * same JSON form that init reads back.
 */
package com.dalmeto.cash.ui.representatives

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dialog.SingleEvent
import app.network2.ApiService
import app.profile.FilterType
import app.profile.ProfileRepository
import app.representatives.RepresentativeActionCallback
import app.representatives.RepresentativesListCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalmeto.cash.networking.model.representative.RemoveRepresentativeDto
import com.dalmeto.cash.networking.model.representative.Representative
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class RepresentativesViewModel(
    private val restApi: ApiService,
    @JvmField val gson: Gson,
    private val profileRepository: ProfileRepository
) : ViewModel() {

    @JvmField val events = MutableLiveData<SingleEvent<ViewState>>()
    @JvmField val representatives = MutableLiveData<List<Representative>>()
    /**
     * Read-only view of the same LiveData object, so values set on representatives reach observers
     * of either field.
     */
    val publicRepresentatives: LiveData<List<Representative>> = representatives
    val loanbookFilterIds = MutableLiveData<List<Long>>()
    val representativeId = MutableLiveData<String>()
    private var listCall = restApi.getRepresentativeList()

    init {
        // The request starts as soon as the ViewModel is built, before any view observes it.
        listCall.enqueue(RepresentativesListCallback(this))
        viewModelScope.launch(Dispatchers.IO) {
            // Ids selected by the profile's loanbook filter; empty unless it filters by representatives
            val ids = profileRepository.observeFilter().map {
                // For example, a Reps filter with filterData "[3,7]" gives [3, 7]; any other
                // filter type gives an empty list without parsing.
                if (it.loanBookFilterType == FilterType.Reps) gson.fromJson<List<Long>>(
                    it.filterData,
                    object : TypeToken<List<Long>>() {}.type
                ) else emptyList<Long>()
            }.first()
            // postValue is used because this runs on an IO thread.
            loanbookFilterIds.postValue(ids)
        }
    }

    fun removeRepresentative(representativeUserId: Long, password: String) {
        restApi.removeRepresentative(RemoveRepresentativeDto(representativeUserId, password)).enqueue(RepresentativeActionCallback(this))
    }

    fun refresh() {
        // Only the newest call is kept; a call replaced here is not cancelled.
        listCall = restApi.getRepresentativeList().also { it.enqueue(RepresentativesListCallback(this)) }
    }

    override fun onCleared() {
        // Cancels only the latest list call; removal calls are not tracked.
        listCall.cancel()
        super.onCleared()
    }

    /** Stores the chosen representatives as the loan book filter. */
    fun saveRepsFilter(ids: List<Long>) {
        // For example, ids [3, 7] are stored as "[3,7]", the form that init parses back.
        profileRepository.updateFilter(FilterType.Reps, gson.toJson(ids))
    }


    sealed class ViewState {
        class LoadedState(
            val isLoading: Boolean,
            val isEmpty: Boolean,
            isRefreshing: Boolean,
            val errorMessage: String? = null
        ) : ViewState()

    }
}
