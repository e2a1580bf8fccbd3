/*
 * Uploads the chosen photo as the profile picture and signals the screen through one-shot
 * navigation events in `uiState`. Close is posted as work starts, and Back is posted when there is
 * no photo, when the upload fails, or when the work ends. After a successful upload, the previous
 * picture URL is evicted from the OkHttp cache and the session id is regenerated.
 */
package com.dalmeto.cash.ui.my_profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import app.dialog.NavigationEvent
import app.dialog.SingleEvent
import app.network2.ApiService
import app.profile.ProfileRepository
import app.profile.UserProfile
import app.ui.profile2.toMultipartBody
import com.google.gson.Gson
import com.dalmeto.cash.networking.model.verification.step_2.error.ValueItem
import kotlinx.coroutines.delay
import okhttp3.OkHttpClient
import java.io.File
import java.io.IOException

class EditProfileViewModel(
    @JvmField val profileRepository: ProfileRepository,
    @JvmField val restApi: ApiService,
    val gson: Gson,
    @JvmField val baseOkHttp: OkHttpClient
) : ViewModel() {

    val profile: LiveData<UserProfile> = profileRepository.observeProfile()
    var selectedPhoto: File? = null

    val editItems = MutableLiveData<List<ValueItem>>()
    val editItemsDistinct: LiveData<List<ValueItem>> = editItems.distinctUntilChanged()

    @JvmField internal val _uiState = MutableLiveData<SingleEvent<NavigationEvent>>()
    val uiState: LiveData<SingleEvent<NavigationEvent>> = _uiState

    suspend fun uploadPhoto() {

        if (selectedPhoto == null) {
            _uiState.postValue(
                SingleEvent(NavigationEvent.Back.INSTANCE))
            return
        }
        // Close is posted before the network call so the screen reacts while the upload runs.
        _uiState.postValue(SingleEvent(NavigationEvent.Close.INSTANCE))
        val type = "PROFILE_PICTURE"

        // A failed upload only goes back, as a failed removal does.
        val response = try {
            // `execute()` blocks the calling thread, so `uploadPhoto` must run off the main
            // thread.
            restApi.commonPhotoUpload(
                type,
                selectedPhoto?.toMultipartBody(),
            ).execute()
        } catch (e: IOException) {
            null
        }
        if (response == null || !response.isSuccessful) {
            _uiState.postValue(
                SingleEvent(NavigationEvent.Back.INSTANCE))
            return
        }

        // Drop the old picture from the HTTP cache
        val currentPhoto = profile.value?.info?.profilePicture ?: ""
        // With no HTTP cache configured the method returns here, skipping the refresh, the session
        // regeneration and the final Back event.
        val cache = baseOkHttp.cache ?: return
        val iterator = cache.urls()
        while (iterator.hasNext()) {
            if (iterator.next() == currentPhoto) {
                // Removing through the `Cache.urls()` iterator evicts that entry from the OkHttp
                // cache.
                iterator.remove()
            }
        }

        val newPhoto = profile.value?.info?.profilePicture
        if (newPhoto.isNullOrEmpty()) {
            profileRepository.refreshProfiles()
        }
        // Requires a loaded profile; a null profile or user id throws here.
        profileRepository.regenerateSessionId(profile.value?.userId!!)

        // Waits one second before the final Back event.
        delay(1000)
        _uiState.postValue(
            SingleEvent(NavigationEvent.Back.INSTANCE))

    }

}
