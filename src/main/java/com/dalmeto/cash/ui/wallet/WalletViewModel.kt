/*
 * Holds the wallet screen's state: a shared stream of wallet data from the repository, four paged
 * lists (loan history, transactions, payment requests, representative payments) fetched with
 * blocking Retrofit calls, and the results of approving or rejecting a payment request. The stored
 * loan-book filter drives the lists: when it is read, representativeIds, category and dateRange
 * are reset so at most one holds a criterion. Then refresh() resets page counters and end flags,
 * empties the lists and launches WalletExtraLoad. The load functions read those fields and
 * counters when building each request, so the filter must be applied before they run.
 */
package com.dalmeto.cash.ui.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.chat.data.WalletRepository
import app.dialog.SingleEvent
import app.filter.FilterHelper
import app.flow.onFirst
import app.network2.ApiService
import app.profile.FilterType
import app.profile.ProfileRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalmeto.cash.R
import com.dalmeto.cash.core.DateRange
import com.dalmeto.cash.core.SearchDtoRequestTabsDate
import com.dalmeto.cash.core.SearchDtoRequestTabsRep
import com.dalmeto.cash.networking.model.ResponsePaymentActions.RequestPaymentAction
import com.dalmeto.cash.networking.model.ResponsePaymentActions.ResponseActionPayment
import com.dalmeto.cash.networking.error_model.Error
import com.dalmeto.cash.networking.model.loanbook.StorePieChart
import com.dalmeto.cash.networking.model.loanbook.UserPieChart
import com.dalmeto.cash.networking.model.representative.RepresentativePaymentDto
import com.dalmeto.cash.networking.model.response_apply_loan.ResponseApplyForLoanAgreement
import com.dalmeto.cash.networking.model.response_loan_application.LoanHistoryItem
import com.dalmeto.cash.networking.model.response_payment_requests.QuadaFenRequestItem
import com.dalmeto.cash.networking.model.response_transaction.TransactionItem
import com.dalmeto.cash.ui.wallet_actions.DateWrapper
import com.dalmeto.cash.user.LoanbookFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.io.IOException

/**
 * profileDao is the WalletRepository that supplies the wallet and accounts flows;
 * profileRepository supplies refreshes and the stored filter.
 */
class WalletViewModel(
    val restApi: ApiService,
    val profileRepository: ProfileRepository,
    val gson: Gson,
    val profileDao: WalletRepository,
) : ViewModel() {

    init {
        // Requests a wallet refresh at construction; walletDataFlow's onStart requests another
        // when its eager sharing starts collecting, so two refresh calls are made.
        profileRepository.refreshWallet()
    }

    // Wallet data from the repository, shared with the latest value replayed
    val walletDataFlow: SharedFlow<WalletViewData> = profileDao.walletFlow()
        .flowOn(Dispatchers.IO)
        .distinctUntilChanged()
        .onStart { profileRepository.refreshWallet() }
        .mapNotNull { it }
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * Observers receive the replayed latest wallet value on subscribing. Because walletDataFlow
     * runs distinctUntilChanged before dropping nulls, a repository sequence A, null, A is
     * delivered here as A twice.
     */
    val walletViewData: LiveData<WalletViewData> = walletDataFlow.asLiveData()

    /**
     * Each wallet value is wrapped in a new MutableLiveData holding its walletActions, so this
     * emits whenever walletViewData emits while observed, even if the actions are equal.
     */
    val walletActions = walletViewData.switchMap { MutableLiveData(it.walletActions) }

    val messageEvent = MutableLiveData<SingleEvent<String>>()
    val message: LiveData<SingleEvent<String>> = messageEvent


    val filterMessageEvent = MutableLiveData<SingleEvent<FilterMessage.FilterMessageText>>()
    val filterMessage: LiveData<SingleEvent<FilterMessage.FilterMessageText>> = filterMessageEvent

    val rangeFilterEvent = MutableLiveData<SingleEvent<RangeFilterMessage.RangeFilterValue>>()
    val rangeFilter: LiveData<SingleEvent<RangeFilterMessage.RangeFilterValue>> = rangeFilterEvent

    /**
     * The four list LiveData below hold everything loaded since the last refresh(); the load
     * functions replace them with the old list plus the new page.
     */
    val _loanHistory = MutableLiveData<List<LoanHistoryItem>>()
    val loanHistory: LiveData<List<LoanHistoryItem>> = _loanHistory

    val _transactions = MutableLiveData<List<TransactionItem>>()
    val transactions: LiveData<List<TransactionItem>> = _transactions

    val _paymentRequests = MutableLiveData<List<QuadaFenRequestItem>>()
    val paymentRequests: LiveData<List<QuadaFenRequestItem>> = _paymentRequests

    val _representativePayments = MutableLiveData<List<RepresentativePaymentDto>>()
    val representativePayments: LiveData<List<RepresentativePaymentDto>> = _representativePayments

    sealed class RangeFilterMessage {
        class RangeFilterValue(val label: String?, val value: Long?): RangeFilterMessage()
    }


    sealed class FilterMessage {
        class FilterMessageText(val text: String? = null) : FilterMessage()
    }

    val _loanAgreement = MutableLiveData<ResponseApplyForLoanAgreement?>()
    val loanAgreement: LiveData<ResponseApplyForLoanAgreement?> = _loanAgreement

    var loading = MutableLiveData<Boolean>(false)

    /**
     * Items requested per page by every load function.
     */
    val pageSize = 30

    /**
     * One-based page numbers sent unchanged by the load functions; refresh() sets all four back to
     * 1.
     */
    var loanHistoryPage = 1
    var paymentRequestPage = 1
    var moneyFlowPage = 1
    var representativesPage = 1

    /**
     * Set by a load function when its page comes back with an empty items list; refresh() clears
     * all four.
     */
    var loanHistoryEnd = false
    var paymentRequestEnd = false
    var moneyFlowEnd = false
    var representativesEnd = false


    val _userPieChart = MutableLiveData<UserPieChart?>()
    val userPieChart: LiveData<UserPieChart?> = _userPieChart

    val _storePieChart = MutableLiveData<StorePieChart?>()
    val storePieChart: LiveData<StorePieChart?> = _storePieChart

    val paymentActionResult = MutableLiveData<SingleEvent<PaymentActionResult>>()
    val doneEvent = MutableLiveData<SingleEvent<Unit>>()

    /**
     * Every result carries back the request and list position given to approvePayment or
     * rejectPayment. ApprovedResult.approved is true after an approval and false after a
     * successful rejection; ErrorResult is built only for a 409 password error, retryable when
     * approving and not when rejecting.
     */
    sealed class PaymentActionResult(val request: QuadaFenRequestItem, val requestPosition: Int) {
        class ApprovedResult(request: QuadaFenRequestItem, requestPosition: Int, val approved: Boolean): PaymentActionResult(request, requestPosition)
        class ErrorResult(request: QuadaFenRequestItem, requestPosition: Int, val retryable: Boolean, val message: String?): PaymentActionResult(request, requestPosition)
        class FailureResult(request: QuadaFenRequestItem, requestPosition: Int, val messageResId: Int? = null, val messageText: String? = null, retryable: Boolean = false): PaymentActionResult(request, requestPosition)
    }

    /**
     * Mirrors the stored filter's type; loadMoneyFlow switches to the representatives endpoint
     * when it is Reps.
     */
    var filterType: FilterType? = null

    val filterHelper = FilterHelper(restApi, viewModelScope, gson)

    /**
     * After the filter handler runs, at most one of these three holds a criterion, chosen by
     * filterType.
     */
    var representativeIds: List<Long> = emptyList()
    var dateRange: DateRange? = null
    var category: String? = null

    // Applies the first stored filter and reloads the lists
    val filter: Flow<LoanbookFilter> = profileRepository.observeFilter()
        .distinctUntilChanged()
        .onFirst { userFilter ->

            filterType = userFilter.loanBookFilterType
            Timber.d(userFilter.toString())

            // Each branch keeps only its own criterion and clears the other two. Example: a Reps
            // filter with filterData "[4,9]" gives representativeIds [4, 9], category null and
            // dateRange null.
            when (userFilter.loanBookFilterType) {
                null -> {
                    representativeIds = listOf()
                    category = null
                    dateRange = null
                }
                FilterType.Category -> {
                    representativeIds = listOf()
                    // Besides setting category, this writes the filter back to the repository when
                    // filterData is not null.
                    setCategoryFilter(userFilter.filterData)
                    dateRange = null
                }
                FilterType.Reps -> {
                    representativeIds = gson.fromJson(userFilter.filterData, object : TypeToken<List<Long>>() {}.type)
                    category = null
                    dateRange = null
                }
                FilterType.Date -> {
                    // filterData is parsed by Gson into a DateRange, later turned into request
                    // filters by createDateFilterMap.
                    dateRange = gson.fromJson(userFilter.filterData, DateRange::class.java)
                    category = null
                    representativeIds = listOf()
                }
            }

            // Runs after the fields are set, since the load functions read them when building
            // requests. It assigns LiveData values directly, so this handler must run on the main
            // thread.
            refresh()

        }

    /**
     * The same stored filter as LiveData, taking every emission without the distinct check or the
     * field updates done in filter.
     */
    val loanbookFilter = profileRepository.observeFilter().asLiveData()

    /**
     * This block must stay below the filter property: initializers run in declaration order, and
     * filter could still be uninitialized here otherwise.
     */
    init {
        viewModelScope.launch {
            // Re-apply the filter whenever the profile changes
            profileDao.accountsFlow().distinctUntilChanged().collect {
                // first() starts a new collection of the filter flow on each accounts change, so
                // its distinctUntilChanged begins fresh and an unchanged filter is applied again.
                // The next accounts value waits until this returns.
                filter.first()
            }
        }
    }

    /**
     * A null category clears the field but leaves the stored filter as it is.
     */
    fun setCategoryFilter(category: String?) {
        this.category = category
        category?.let {
            profileRepository.updateFilter(FilterType.Category, category)
        }
    }

    /**
     * Returns null when no date range is set, so requests go without a date filter; otherwise a
     * map with one start DateWrapper under CREATED_AT_FROM and one end DateWrapper under
     * CREATED_AT_TO.
     */
    fun createDateFilterMap(): HashMap<String, List<DateWrapper>>? {
        var filter: HashMap<String, List<DateWrapper>>? = null

        if (dateRange != null) {
            // Create filter map
            val start = DateWrapper()
            start.setDate(dateRange!!.startDate)
            val end = DateWrapper()
            end.setDate(dateRange!!.endDate)

            filter = hashMapOf(
                "CREATED_AT_FROM" to listOf(start),
                "CREATED_AT_TO" to listOf(end)
            )
        }

        return filter
    }

    /**
     * Fetches loanHistoryPage of loan applications with the date filter and appends it to
     * loanHistory. An unsuccessful response, a null body or a thrown exception leaves the list and
     * flags unchanged; exceptions are printed, not passed on. An empty items list marks the end
     * instead of posting; a null items list is not treated as the end. Example: on page 2 with 30
     * items loaded, a 12-item page posts 42 items.
     */
    suspend fun loadLoanHistory() {
        withContext(Dispatchers.IO) {

            try {

                val response = restApi.loanApplicationList(SearchDtoRequestTabsDate(loanHistoryPage, pageSize, createDateFilterMap())).execute()
                if (response.isSuccessful && response.body() != null) {

                    if (response.body()?.items != null && response.body()?.items?.size == 0) {
                        loanHistoryEnd = true
                    } else {
                        // The new page is appended to the current list; page 1 starts a new one, as
                        // a second refresh may come before the first one's load has answered.
                        var filtered_list = if (loanHistoryPage == 1) null else _loanHistory.value
                        if (filtered_list == null) {
                            filtered_list = listOf<LoanHistoryItem>()
                        }
                        var updated_list: MutableList<LoanHistoryItem> = filtered_list.toMutableList()

                        updated_list.addAll(response.body()?.items?.toList() ?: emptyList<LoanHistoryItem>())

                        // postValue hands the list to the main thread later, so loanHistory may
                        // not hold it yet when this function returns.
                        withContext(Dispatchers.Main) {
                            _loanHistory.postValue(updated_list)
                        }
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Same flow as loadLoanHistory for payment requests, using paymentRequestPage,
     * paymentRequestEnd and the date filter.
     */
    suspend fun loadPaymentRequest() {
        withContext(Dispatchers.IO) {

            try {
                val response = restApi.getWalletRequestList(SearchDtoRequestTabsDate(paymentRequestPage, pageSize, createDateFilterMap())).execute()
                if (response.isSuccessful && response.body() != null) {

                    if (response.body()?.items != null && response.body()?.items?.size == 0) {
                        paymentRequestEnd = true
                    } else {
                        var filtered_list = if (paymentRequestPage == 1) null else _paymentRequests.value
                        if (filtered_list == null) {
                            filtered_list = listOf()
                        }
                        var updated_list: MutableList<QuadaFenRequestItem> = filtered_list.toMutableList()

                        updated_list.addAll(response.body()?.items?.toList() ?: emptyList<QuadaFenRequestItem>())


                        withContext(Dispatchers.Main) {
                            _paymentRequests.postValue(updated_list)
                        }

                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Appends a page of transactions like loadLoanHistory, but picks the endpoint by filterType.
     */
    suspend fun loadMoneyFlow() {
        withContext(Dispatchers.IO) {
            try {

                // With a Reps filter the request names the representatives and sends no date
                // filter. Example: representativeIds [4, 9] sends {REPRESENTATIVE_USER_ID: [4,
                // 9]}; an empty list still uses this endpoint.
                val response = if (filterType == FilterType.Reps) {
                    val rep_filter = hashMapOf(
                        "REPRESENTATIVE_USER_ID" to representativeIds
                    )
                    restApi.getTransactionsListFamily(SearchDtoRequestTabsRep(moneyFlowPage, pageSize, rep_filter)).execute()
                } else {
                    // Any other filter type sends the date map, which is null unless a date range
                    // is set.
                    restApi.getTransactionsList(SearchDtoRequestTabsDate(moneyFlowPage, pageSize, createDateFilterMap())).execute()
                }

                if (response.isSuccessful && response.body() != null) {

                    if (response.body()?.items != null && response.body()?.items?.size == 0) {
                        moneyFlowEnd = true
                    } else {
                        var filtered_list = if (moneyFlowPage == 1) null else _transactions.value
                        if (filtered_list == null) {
                            filtered_list = listOf()
                        }
                        var updated_list: MutableList<TransactionItem> = filtered_list.toMutableList()

                        updated_list.addAll(response.body()?.items?.toList() ?: emptyList<TransactionItem>())


                        withContext(Dispatchers.Main) {
                            _transactions.postValue(updated_list)
                        }
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Same flow as loadLoanHistory for representative payments, using representativesPage,
     * representativesEnd and the date filter.
     */
    suspend fun loadRepresentatives() {
        withContext(Dispatchers.IO) {
            try {
                val response = restApi.getFamilyList( SearchDtoRequestTabsDate(representativesPage, pageSize, createDateFilterMap())).execute()
                if (response.isSuccessful && response.body() != null) {

                    if (response.body()?.items != null && response.body()?.items?.size == 0) {
                        representativesEnd = true
                    } else {
                        var filtered_list = if (representativesPage == 1) null else _representativePayments.value
                        if (filtered_list == null) {
                            filtered_list = listOf()
                        }
                        var updated_list: MutableList<RepresentativePaymentDto> = filtered_list.toMutableList()

                        updated_list.addAll(response.body()?.items?.toList() ?: emptyList<RepresentativePaymentDto>())
                        withContext(Dispatchers.Main) {
                            _representativePayments.postValue(updated_list)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Restarts paging for every list: all end flags cleared, all pages set to 1 and the four lists
     * emptied. It assigns LiveData values directly, so it must be called on the main thread.
     */
    fun refresh() {
        loanHistoryEnd = false
        paymentRequestEnd = false
        moneyFlowEnd = false
        representativesEnd = false
        loanHistoryPage = 1
        paymentRequestPage = 1
        moneyFlowPage = 1
        representativesPage = 1

        _representativePayments.value = listOf()
        _transactions.value = listOf()
        _paymentRequests.value = listOf()
        _loanHistory.value = listOf()

        profileRepository.refreshWallet()

        // The extra load is handed this ViewModel and the launched coroutine's scope, so work it
        // starts in that scope ends when viewModelScope is cancelled.
        viewModelScope.launch {
            app.ui.wallet.higherlimit.WalletExtraLoad(this@WalletViewModel).load(this)
        }

    }

    // Loads the first page of every wallet list
    private suspend fun loadAll() = withContext(Dispatchers.IO) {
        // The four loads run one after another in this order, each starting only after the
        // previous one returns; each uses its list's current page counter.
        loadRepresentatives()
        loadMoneyFlow()
        loadPaymentRequest()
        loadLoanHistory()
    }

    /**
     * Runs asynchronously and reports through paymentActionResult. A network failure posts a
     * system_error FailureResult.
     */
    fun approvePayment(request: QuadaFenRequestItem, position: Int, password: String) {
        // Builds the action from the password and request id and sends it asynchronously;
        // whichever callback runs posts one result.
        val action = RequestPaymentAction(password, request.id)
        restApi.userApproveWallet(action).enqueue(object : Callback<ResponseActionPayment?> {
            override fun onResponse(call: Call<ResponseActionPayment?>, response: Response<ResponseActionPayment?>) {
                val value = response.body()
                var r: PaymentActionResult? = null
                // Failure path: without an error body, or with a 409 whose fieldName is none of
                // password, balance or error, r stays null and the system_error fallback below is
                // posted. Any other status code gives system_error directly.
                if (!response.isSuccessful || value == null) {
                    if (response.errorBody() != null) {
                        var error = ""
                        try {
                            // If reading the body fails, error stays empty, Gson returns null for
                            // it and the fallback result is used.
                            error += response.errorBody()!!.string()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        if (response.code() == 409) {
                            val errorPayment = gson.fromJson(error, Error::class.java)
                            if ("password" == errorPayment?.fieldName) {
                                r = PaymentActionResult.ErrorResult(request, position, true, errorPayment.message)
                            }
                            if ("balance" == errorPayment?.fieldName || "error" == errorPayment?.fieldName) {
                                r = PaymentActionResult.FailureResult(request, position, null, errorPayment.message)
                            }
                        } else {
                            r = PaymentActionResult.FailureResult(
                                request,
                                position,
                                R.string.system_error,
                                null,
                            )
                        }
                    }
                } else {
                    // APPROVED also refreshes the wallet; REJECTED reports insufficient money and
                    // EXPIRED an expired request. Any other value leaves r null.
                    when (value.value) {
                        "APPROVED" -> {
                            r = PaymentActionResult.ApprovedResult(request, position, true)

                            // Trigger wallet data refresh
                           profileRepository.refreshWallet()

                        }
                        "REJECTED" -> {
                            r = PaymentActionResult.FailureResult(
                                request,
                                position,
                                R.string.you_have_not_sufficient_money_on_your_wallet,
                                null,
                            )
                        }
                        "EXPIRED" -> {
                            r = PaymentActionResult.FailureResult(
                                request,
                                position,
                                R.string.your_request_is_expired,
                                null,
                            )
                        }
                    }
                }
                paymentActionResult.postValue(SingleEvent(r ?: PaymentActionResult.FailureResult(request, position, R.string.system_error, null)))
            }

            override fun onFailure(call: Call<ResponseActionPayment?>, t: Throwable) {
                t.printStackTrace()
                paymentActionResult.postValue(SingleEvent(PaymentActionResult.FailureResult(request, position, R.string.system_error, null)))
            }
        })
    }

    /**
     * Rejects a request like approvePayment, but maps outcomes differently: only 409 error bodies
     * are parsed, a password error is not retryable, a balance error falls to the fallback,
     * success is reported as ApprovedResult with approved false and the wallet is not refreshed.
     */
    fun rejectPayment(request: QuadaFenRequestItem, position: Int, password: String) {
        val action = RequestPaymentAction(password, request.id)
        restApi.userRejectWallet(action).enqueue(object : Callback<ResponseActionPayment?> {
            override fun onResponse(call: Call<ResponseActionPayment?>, response: Response<ResponseActionPayment?>) {
                val value = response.body()
                var r: PaymentActionResult? = null
                if (!response.isSuccessful || value == null) {
                    // A non-409 status or a missing error body goes straight to system_error.
                    if (response.errorBody() != null && response.code() == 409) {
                        var `val` = ""
                        try {
                            `val` += response.errorBody()!!.string()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        if (response.code() == 409) {
                            val errorPayment = gson.fromJson(`val`, Error::class.java)
                            if ("password" == errorPayment?.fieldName) {
                                r = PaymentActionResult.ErrorResult(request, position, false, errorPayment.message)
                            }
                            if ("error" == errorPayment?.fieldName) {
                                r = PaymentActionResult.FailureResult(request, position, null, errorPayment.message)
                            }
                        }
                    } else {
                        r = PaymentActionResult.FailureResult(
                            request,
                            position,
                            R.string.system_error,
                            null,
                        )
                    }
                } else {
                    // Only REJECTED and EXPIRED are mapped; APPROVED or any other value gets the
                    // system_error fallback.
                    when (value.value) {
                        "REJECTED" -> {
                            r = PaymentActionResult.ApprovedResult(request, position, false)
                        }
                        "EXPIRED" -> {
                            r = PaymentActionResult.FailureResult(
                                request,
                                position,
                                R.string.your_request_is_expired,
                                null,
                            )
                        }
                    }
                }
                paymentActionResult.postValue(SingleEvent(r ?: PaymentActionResult.FailureResult(request, position, R.string.system_error, null)))
            }

            // Transport failures, such as no connection, post system_error.
            override fun onFailure(call: Call<ResponseActionPayment?>, t: Throwable) {
                t.printStackTrace()
                paymentActionResult.postValue(SingleEvent(PaymentActionResult.FailureResult(request, position, R.string.system_error, null)))
            }
        })
    }

    /**
     * The individual pie chart without the empty (null) responses, for the overview page.
     */
    val pieChartData: LiveData<UserPieChart> = MediatorLiveData<UserPieChart>().apply {
        // Only forwards while pieChartData itself is observed. Null charts are skipped, so after
        // chart A then null, observers keep A.
        addSource(userPieChart) { chart -> chart?.let { value = it } }
    }

    /**
     * The store pie chart without the empty (null) responses, for the store overview page.
     */
    val storePieChartData: LiveData<StorePieChart> = MediatorLiveData<StorePieChart>().apply {
        // Same null skipping for the store chart: the last non-null StorePieChart stays.
        addSource(storePieChart) { chart -> chart?.let { value = it } }
    }

    /**
     * Whether the overview pages show their filter text; set by the pages from the chart data.
     */
    val filterVisible = MutableLiveData<Boolean>()

}
