/*
 * Backs a user profile screen. It loads the user by QR id or by numeric id, exposes it as
 * LiveData, and reloads the first page of that user's posts on each distinct user emission. Adding
 * or removing a representative and toggling wallet sharing are Retrofit calls whose callbacks
 * publish one-shot UiState events on uiState. The user flow keeps userId and currentUser in step
 * with the latest loaded user, so later requests use the resolved id. toggleShareWallet does
 * nothing until a user has arrived.
 */
package app.contacts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.dialog.Resource
import app.dialog.ResultState
import app.dialog.SingleEvent
import app.network2.ApiService
import app.profile.GetUserWithQrIdCoroutine
import app.profile.ShareWalletButton
import app.profile.UserRepository
import com.google.gson.Gson
import com.dalmeto.cash.core.SearchDtoRequest
import com.dalmeto.cash.networking.error_model.ListError
import com.dalmeto.cash.networking.model.representative.RemoveRepresentativeDto
import com.dalmeto.cash.networking.model.representative.RepresentativeDto
import com.dalmeto.cash.networking.model.response_posts.PostItem
import com.dalmeto.cash.networking.model.response_shared_wallet.RequestShareWallet
import com.dalmeto.cash.networking.model.response_un_share_wallet.RequestUnShare
import com.dalmeto.cash.user.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserProfileViewModel(
    @JvmField val userRepository: UserRepository,
    @JvmField val restApi: ApiService,
    @JvmField val gson: Gson,
    userId: Long,
    qrId: String?
) : ViewModel()
{
    /**
     * Starts as the constructor id but is overwritten by every user emission. All later requests
     * read this field.
     */
    @JvmField var userId: Long = userId
    @JvmField var currentUser: User? = null

    /**
     * Must stay declared above user: property initializers run in order, and user() reads qrId.
     */
    private val qrId: String? = qrId
    @JvmField val uiState = MutableLiveData<SingleEvent<UiState>>()

    @JvmField val postsResult = MutableLiveData<SingleEvent<PostItem>>()



    /**
     * Built during construction. posts below depends on it, so its declaration must come first.
     */
    val user: LiveData<User> = user()
    /**
     * Each user emission starts a new request for page 1 with 10 posts per page. It returns fresh
     * LiveData that begins in LOADING with an empty list and is updated by PostsResponseCallback.
     */
    val posts: LiveData<Resource<List<PostItem>>> = user.switchMap {
        val response = MutableLiveData(Resource(ResultState.LOADING, listOf<PostItem>(), null))
        restApi.userPostList(
            this@UserProfileViewModel.userId,
            SearchDtoRequest(
                page = 1,
                pageSize = 10)
        ).enqueue(PostsResponseCallback(response))
        response
    }

    fun addRepresentative(userId: Long, password: String)
    {
        // The argument id is sent as operatingAddressId, and the profile's own userId is sent as
        // userId.
        restApi.addRepresentative(
            RepresentativeDto(
                operatingAddressId = userId,
                password = password,
                userId = this@UserProfileViewModel.userId
            )
        ).enqueue(object: Callback<Any>
        {

            override fun onResponse(call: Call<Any>, response: Response<Any>)
            {
                if(response.isSuccessful)
                {
                    // On success this emits ShareError with isSuccess true, not an error state.
                    uiState.value = SingleEvent(UiState.ShareError(true, false))
                }
                else if(response.errorBody() != null)
                {
                    var errorMessage = ""
                    try {
                        val errorBody = response.errorBody()?.string()
                        errorMessage = "" + errorBody
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Only a 409 error body is parsed. Other error codes emit no state.
                    if(response.code() == 409)
                    {
                        val listError = gson.fromJson(errorMessage, ListError::class.java)

                        listError?.value?.let { array ->

                            if(array.isNotEmpty())
                            {
                                // Only the first listed error is used, and only when its field is
                                // password or userId.
                                if(array[0].fieldName.equals("password") || array[0].fieldName.equals("userId"))
                                {
                                    uiState.value = SingleEvent(
                                        UiState.ShareError(
                                            false,
                                            true,
                                            array[0].message
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // A network failure emits no state.
            override fun onFailure(call: Call<Any>, t: Throwable)
            {

            }
        })
    }

    /** Removes the viewed user from this store's representatives; PasswordCheckCallback reports the outcome. */
    fun delete(password: String)
    {
        // Uses the userId current at call time, which may have been replaced by the loaded user's
        // id.
        restApi.removeRepresentative(RemoveRepresentativeDto(userId, password)).enqueue(PasswordCheckCallback(this))
    }

    /** The password asked again after a wrong one retries the removal. */
    fun confirmPassword(password: String) = delete(password)

    private fun user(): LiveData<User>
    {
        // With a QR id, a fetch is launched on the IO dispatcher while the repository's QR-keyed
        // flow is observed, so results arrive through that flow rather than a return value.
        val userFlow: Flow<User> = if (qrId != null)
        {
            viewModelScope.launch(Dispatchers.IO) {
                GetUserWithQrIdCoroutine(userRepository, qrId)()
            }
            userRepository.getUser(qrId)
        }
        else
        {
            userRepository.getUserWithId(userId, viewModelScope)
        }

        return userFlow
            .distinctUntilChanged { old, new -> new.equalsWithoutVisitDate(old) }
            .onEach {
                userId = it.userId
                currentUser = it
            }
            .asLiveData()
    }

    fun toggleShareWallet(password: String)
    {
        // Does nothing while no user has loaded.
        currentUser?.let { user ->

            if(user.shareWalletButtonStatus == null)
            {
                // An unknown button status makes no request and only reports ShareInProgress as
                // loading, not successful and not enabled.
                uiState.value = SingleEvent(
                    UiState.ShareInProgress(
                        true,
                        false,
                        false
                    )
                )
            }

            else if(user.shareWalletButtonStatus == ShareWalletButton.SHARE)
            {
                restApi
                    .storeShareWallet(
                        RequestShareWallet(
                            userId,
                            password
                        )
                    )
                    .enqueue(ShareWalletCallback(this@UserProfileViewModel))
            }
            else
            {
                // Any status other than SHARE or null is treated as already shared, so sharing is
                // removed.
                restApi
                    .unShareWallet(
                        RequestUnShare(
                            userIdToAdd = userId,
                            password = password
                        )
                    ).enqueue(UnShareWalletCallback(this@UserProfileViewModel))
            }
        }
    }

    interface ProfileEvents
    {

    }

    sealed class UiState
    {
        object Idle : UiState()
        object Dismissed : UiState()
        class ShareMessage(val message: String) : UiState()
        class ShareToggled(val isShared: Boolean, val isNotified: Boolean) : UiState()
        // isError is a plain constructor parameter and is not stored, so observers cannot read it.
        class ShareFailure(val isRetryable: Boolean, isError: Boolean, val errorMessage: String? = null) : UiState()
        class ShareError(val isSuccess: Boolean, isError: Boolean, val errorMessage: String? = null) : UiState()
        class ShareInProgress(val isLoading: Boolean,
                              val isSuccess: Boolean,
                              val isEnabled: Boolean,
                              val errorMessage: String? = null) : UiState()
    }

}
