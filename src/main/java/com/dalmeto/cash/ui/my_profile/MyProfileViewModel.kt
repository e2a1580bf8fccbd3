/*
 * Holds profile screen state: the observed profile, the account list from the DAO, a one-shot save
 * result and a stream of later profile updates. Creating it triggers a profile refresh on the IO
 * dispatcher.
 */
package com.dalmeto.cash.ui.my_profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import app.dialog.SingleEvent
import app.profile.ProfileRepository
import app.network2.ApiService
import com.dalmeto.cash.chat.ChatRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

class MyProfileViewModel(
    val profileRepository: ProfileRepository,
    @JvmField val restApi: ApiService,
    val chatRepository: ChatRepository,
) : ViewModel() {

    @JvmField val saveResult = MutableLiveData<SingleEvent<Boolean>>()
    val saveState: LiveData<SingleEvent<Boolean>> = saveResult

    /**
     * `distinctUntilChanged` stops observers from being re-notified when an equal profile is
     * emitted again.
     */
    val profile = profileRepository.observeProfile().distinctUntilChanged()
    val profileItems = profileRepository.profileDao.observeAccounts().asLiveData()

    init {
        viewModelScope.launch(Dispatchers.IO) {
          profileRepository.refreshProfiles()
        }
    }

    // Skips the current value and emits only later changes
    val profileChanges = profileRepository.profileUpdates
        .mapNotNull { it }
        .distinctUntilChanged()
        .drop(1)
        .asLiveData()

}
