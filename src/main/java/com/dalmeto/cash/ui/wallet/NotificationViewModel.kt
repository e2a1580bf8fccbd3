/*
 * Serves a paged notification list: the base class receives the request function from createApi,
 * and a coroutine in viewModelScope calls refresh on each new account-flow value. Other code sets
 * responses and viewState; state is a read-only view of viewState.
 */
package com.dalmeto.cash.ui.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.chat.data.WalletRepository
import app.dialog.PaginatedListViewModel
import app.dialog.Resource
import app.dialog.SingleEvent
import app.network2.ApiService
import app.ui.wallet.higherlimit.RepresentativeActionState
import com.dalmeto.cash.core.PaginatedResponse
import com.dalmeto.cash.core.SearchDtoRequest
import com.google.gson.Gson
import kotlinx.coroutines.launch
import retrofit2.Call
import kotlinx.coroutines.flow.distinctUntilChanged

class NotificationViewModel(
    @JvmField val restApi: ApiService,
    @JvmField val gson: Gson,
    private val profileDao: WalletRepository
): PaginatedListViewModel<NotificationItem>() {

    @JvmField var responses = MutableLiveData<Resource<RepresentativeActionState>>()

    init {
        // Reload the list whenever the stored profile emits
        viewModelScope.launch {
            // distinctUntilChanged skips a value equal to the previous one, so an unchanged
            // account list does not trigger another refresh.
            profileDao.accountsFlow().distinctUntilChanged()
                .collect {
                    refresh()
                }
        }
    }


    override fun createApi(): (SearchDtoRequest) -> Call<PaginatedResponse<NotificationItem>> {

        // Bound reference: each SearchDtoRequest goes straight to getNotificationList on this
        // restApi.
        return restApi::getNotificationList
    }

    sealed class ViewState {
        object Idle: ViewState()
        class Loaded(val isLoading: Boolean = false, val message: String? = null): ViewState()
    }

    @JvmField val viewState = MutableLiveData<SingleEvent<ViewState>>()
    val state: LiveData<SingleEvent<ViewState>> = viewState


}
