/*
 * A ViewModel for a contacts screen that loads common contacts from a repository flow, runs paged
 * name searches through the repository's web service, and sends add-representative and
 * share-wallet requests through Retrofit callbacks. Common contacts and search results are both
 * published through commonContactsLiveData, so observers of commonContactsView see whichever list
 * was posted last. Search state is made up of searchTerm, page, searchGeneration and
 * searchResults. A caller is expected to go through updateSearchTerm or resetContacts, which clear
 * that state, before search appends pages. The outcomes of the two requests go out as SingleEvent
 * UI states on actionStatus. A successful addRepresentative also runs the current search again.
 */
package com.dalmeto.cash.ui.contacts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import app.contacts.ContactItem
import app.contacts.NicknameContactItem
import app.contacts.PhoneContactItem
import app.contacts.UserProfileViewModel
import app.dialog.Result
import app.dialog.SingleEvent
import app.network2.ApiService
import app.network2.GsonProvider
import app.profile.UserRepository

import com.google.gson.Gson

import com.dalmeto.cash.core.PaginatedResponse
import com.dalmeto.cash.core.SearchDtoRequest
import com.dalmeto.cash.networking.error_model.Error
import com.dalmeto.cash.networking.error_model.ListError
import com.dalmeto.cash.networking.model.modelResponseWalletData.response_contacts.ContactItemDto
import com.dalmeto.cash.networking.model.modelResponseWalletData.response_contacts.UserRepStatus
import com.dalmeto.cash.networking.model.representative.RepresentativeDto
import com.dalmeto.cash.networking.model.response_shared_wallet.RequestShareWallet
import com.dalmeto.cash.networking.model.response_shared_wallet.ResponseShareWallet
import com.dalmeto.cash.user.User

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Response

/**
 * The injected gson parses 409 bodies in addRepresentative, while shareWallet parses them with
 * GsonProvider.gson instead.
 */
class DalmetoNetworkViewModel(
    val userRepository: UserRepository,
    @JvmField val restApi: ApiService,
    private val gson: Gson,
) :
    ViewModel() {
    @JvmField var searchTerm: String? = null
    /**
     * Number of the last search page that loaded; 0 means none yet.
     */
    private var page: Int = 0
    /**
     * Increased on every reset or new term. A search captures it before its request and compares
     * it afterwards.
     */
    private var searchGeneration = 0
    /**
     * Collects the items of every loaded page for the current term, in the order the pages
     * arrived.
     */
    private val searchResults: MutableList<NicknameContactItem> = mutableListOf()
    private val commonContacts: MutableList<PhoneContactItem> =
        mutableListOf()
    /**
     * Each post replaces the whole list, whether it holds phone contacts or nickname search
     * results.
     */
    private val commonContactsLiveData = MutableLiveData<List<ContactItem>>()
    @JvmField val commonContactsView: LiveData<List<ContactItem>> = commonContactsLiveData

    @JvmField internal val userLiveData = MutableLiveData<User?>()
    val userView: LiveData<User?> = userLiveData

    /**
     * Receives the outcomes of addRepresentative and shareWallet as UiState values.
     */
    @JvmField val actionStatus = MutableLiveData<SingleEvent<UserProfileViewModel.UiState>>()

    @JvmField var isLoading = MutableLiveData(false)
    @JvmField var userId: Long? = null
    @JvmField var cachedUserName: String? = null
    private var pendingTerm: String? = null

    /**
     * Sends a RepresentativeDto through an enqueued call and maps the HTTP result to ShareError
     * states.
     */
    fun addRepresentative(userId: Long, businessId: Long, password: String) {
        val repService = restApi.addRepresentative(RepresentativeDto(businessId, password, userId))
        repService.enqueue(object : retrofit2.Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (response.isSuccessful) {
                    actionStatus.postValue(
                        SingleEvent(UserProfileViewModel.UiState.ShareError(isSuccess = true, isError = false))
                    )
                    // Reapplies the same term: results are cleared, page returns to 0, the
                    // generation increases and page 1 is requested again. If searchTerm is null,
                    // nothing is fetched.
                    updateSearchTerm(searchTerm)
                } else {
                    var message = ""
                    if (response.errorBody() != null) {
                        try {
                            // If reading the body throws, message stays empty. Gson parses an
                            // empty string to null, which the null-safe check below treats as
                            // having no field errors.
                            message = response.errorBody()?.string().toString()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        //handle 409
                        if (response.code() == 409) {
                            val error = gson.fromJson(message, ListError::class.java)
                            // Only when the first field error names password or userId is its
                            // server message shown. Any other 409 falls through to the generic
                            // error below.
                            if (!error?.value.isNullOrEmpty() && ("password" == error.value[0].fieldName || "userId" == error.value[0].fieldName)) {
                                actionStatus.postValue(
                                    SingleEvent(
                                        UserProfileViewModel.UiState.ShareError(
                                            isSuccess = false,
                                            isError = true,
                                            errorMessage = error.value[0].message
                                        )
                                    )
                                )
                                return
                            }
                        }
                    }
                    // Generic failure with no message. It covers non-409 codes, a missing error
                    // body and 409s whose first field error is something else.
                    actionStatus.postValue(
                        SingleEvent(UserProfileViewModel.UiState.ShareError(isSuccess = false, isError = true))
                    )
                    return
                }

            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                // A failure with no HTTP response is reported as a ShareMessage, not as a
                // ShareError.
                actionStatus.postValue(
                    SingleEvent(UserProfileViewModel.UiState.ShareMessage("Error"))
                )
            }
        })
    }

    /**
     * The generation bump makes any search still in flight discard its response. The list
     * published here is empty, because commonContacts was just cleared.
     */
    fun resetContacts() {
        page = 0
        commonContacts.clear()
        searchResults.clear()
        searchGeneration++
        // Assigning value directly means this must run on the main thread; a copy is posted so
        // later changes to the list do not reach observers.
        commonContactsLiveData.value = commonContacts.toList()
    }

    /**
     * Collects the repository flow on the IO dispatcher. Each emission is appended to
     * commonContacts, so several emissions add up instead of replacing one another, and the whole
     * accumulated list is posted each time.
     */
    fun loadCommonContacts() {
        commonContacts.clear()
        viewModelScope.launch(Dispatchers.IO) {
            // A null userRepStatus from the source is mapped to UserRepStatus.NONE.
            userRepository.getCommonContacts().collect { response ->
                commonContacts.addAll(response.map { item ->
                    PhoneContactItem(
                        item.userId,
                        item.photo,
                        item.name,
                        item.phone,
                        cognitoSub = item.cognitoSub,
                        accountType = item.accountType,
                        userRepStatus = item.userRepStatus ?: UserRepStatus.NONE
                    )
                })
                // A fresh ArrayList is posted so that observers never hold the list this collector
                // keeps changing.
                commonContactsLiveData.postValue(ArrayList(commonContacts))
            }
        }
    }

    /**
     * Requests one page of 30 results, with the term sent as the NAME filter. Results for each
     * term build up across calls until updateSearchTerm or resetContacts clears them.
     */
    fun search(term: String?) {
        val params: HashMap<String, String?> =
            hashMapOf(Pair("NAME", term))
        // After a reset (page 0), the first request asks for page 1. Each later call asks for the
        // next page of 30; the counter only advances once a page has loaded.
        val requestedPage = page + 1
        // Captured before launching, so the check after the IO call can tell whether a reset or a
        // new term came in during the request.
        val generation = searchGeneration
        val request = SearchDtoRequest(requestedPage, params as HashMap<String, String>, 30)
        viewModelScope.launch {
            // The blocking execute() runs on the IO dispatcher. An exception, a non-2xx status or
            // a null body becomes Result.Error. Nothing handles that result below, so page stays
            // the same and the next call asks for the same page again.
            val result: Result<PaginatedResponse<ContactItemDto>> = withContext(Dispatchers.IO) { try {
                val serviceResult =
                    userRepository.webService.searchContactsItem(request).execute()
                val contactsResult = serviceResult.body()
                if (serviceResult.isSuccessful && contactsResult != null) {
                    Result.Success(contactsResult)
                } else if (serviceResult.errorBody() != null) {
                    Result.Error("", null)
                } else {
                    Result.Error("", null)
                }
            } catch (e: Exception) {
                Result.Error(e.message ?: "", null)
            } }
            // A newer term or a reset makes this response stale, so it is dropped.
            if (generation != searchGeneration) return@launch
            when (result) {
                is Result.Error -> {

                }
                is Result.Success -> {
                    // Example: once pages 1 and 2 have loaded, page is 2, so the next call
                    // requests page 3.
                    page = requestedPage
                    searchResults.addAll(result.value!!.items.map { dto ->
                        NicknameContactItem(
                            dto.id,
                            dto.photoPath,
                            dto.name.toString(),
                            nickname = dto.nickname,
                            cognitoSub = dto.cognitoSub,
                            accountType = dto.accountType,
                            userRepStatus = dto.userRepStatus
                        )
                    })
                    if (searchResults.size >= result.value.itemCount!!) {
                        // every page has been loaded
                    }
                    // Posts every page loaded so far, which replaces any common contacts shown
                    // through the shared LiveData.
                    commonContactsLiveData.postValue(searchResults.toList())

                }
            }
        }


    }

    /**
     * Maps the result to ShareInProgress flags. Success posts (false, false, true), and every
     * failure posted here starts with true.
     */
    fun shareWallet(id: Long, password: String) {
        val wallet = RequestShareWallet(id, password)
        val walletResponseService = restApi.storeShareWallet(wallet)
        walletResponseService.enqueue(object : retrofit2.Callback<ResponseShareWallet> {
            override fun onResponse(
                call: Call<ResponseShareWallet>,
                response: Response<ResponseShareWallet>
            ) {
                if (response.isSuccessful) {
                    val responseWallet = response.body()
                    // A success needs a body with isValue set. Otherwise a failure state with no
                    // message is posted.
                    if (responseWallet != null && responseWallet.isValue) {
                        actionStatus.postValue(
                            SingleEvent(
                                UserProfileViewModel.UiState.ShareInProgress(
                                    false,
                                    false,
                                    true
                                )
                            )
                        )
                        return
                    }
                    actionStatus.postValue(
                        SingleEvent(
                            UserProfileViewModel.UiState.ShareInProgress(
                                true, false, false,
                                errorMessage = null
                            )
                        )
                    )
                    return
                }
                var message = ""
                if (response.errorBody() != null) {
                    try {
                        message = response.errorBody()?.string().toString()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    //handle 409
                    if (response.code() == 409) {
                        // Parses a single Error object here, whereas addRepresentative expects a
                        // ListError. An empty message parses to null, which leads to the else
                        // branch with a null message.
                        val error = GsonProvider.gson.fromJson(message, Error::class.java)
                        // A password field error posts (true, true, false) with the server
                        // message. Any other 409 posts (true, false, true).
                        if ("password" == error?.fieldName) {
                            actionStatus.postValue(
                                SingleEvent(
                                    UserProfileViewModel.UiState.ShareInProgress(
                                        true, true, false,
                                        errorMessage = error.message
                                    )
                                )
                            )
                        } else {
                            actionStatus.postValue(
                                SingleEvent(
                                    UserProfileViewModel.UiState.ShareInProgress(
                                        true, false, true,
                                        errorMessage = error?.message
                                    )
                                )
                            )
                        }
                    } else {
                        // Error responses other than 409 post the generic failure with no message.
                        actionStatus.postValue(
                            SingleEvent(
                                UserProfileViewModel.UiState.ShareInProgress(
                                    true, false, false,
                                    errorMessage = null
                                )
                            )
                        )
                    }
                }

            }

            override fun onFailure(call: Call<ResponseShareWallet>, t: Throwable) {
                // A network failure is reported the same way as a non-409 error response.
                actionStatus.postValue(
                    SingleEvent(
                        UserProfileViewModel.UiState.ShareInProgress(
                            true, false, false,
                            errorMessage = null
                        )
                    )
                )
            }
        })
    }

    /**
     * Starts a fresh search: it stores the term, resets paging and increases the generation so
     * that a page still loading for the old term is dropped. A null term only clears the results;
     * nothing is searched or posted.
     */
    fun updateSearchTerm(term: String?) {
        searchTerm = term
        page = 0
        searchGeneration++
        searchResults.clear()
        term?.let { search(it) }
    }

    /**
     * Field initializers run in declaration order, so userRepository is already set here.
     * asLiveData runs the recentUsers(10) flow in viewModelScope's context, so collection stops
     * once the ViewModel is cleared.
     */
    @JvmField val recentUsers = userRepository.recentUsers(10).asLiveData(viewModelScope.coroutineContext)
}
