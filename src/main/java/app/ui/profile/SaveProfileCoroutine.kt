/*
 * Saves edited profile details, then uploads the photo and refreshes the stored profiles.
 */
package app.ui.profile

import com.dalmeto.cash.networking.model.response_edit_profile.ModelEditProfile
import com.dalmeto.cash.networking.model.response_edit_profile.ResponseEditError
import com.dalmeto.cash.ui.my_profile.EditProfileViewModel

suspend fun EditProfileViewModel.saveProfile(profile: ModelEditProfile) {
  try {
    val response = restApi.editProfileDetails(profile).execute()
    // An error response posts the parsed ResponseEditError value to editItems and skips both the
    // upload and the refresh.
    if (!response.isSuccessful) {
      val errors = gson.fromJson(
        response.errorBody()
          ?.string(), ResponseEditError::class.java
      )
      editItems.postValue(errors.value)
      return
    }
    uploadPhoto()
    profileRepository.refreshProfiles()
  } catch (e: Exception) {
    e.printStackTrace()
  }
}
