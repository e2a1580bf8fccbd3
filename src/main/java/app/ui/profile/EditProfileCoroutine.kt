/*
 * Exposes the view model's uploadPhoto as an editProfile suspend call.
 */
package app.ui.profile

import com.dalmeto.cash.ui.my_profile.EditProfileViewModel

suspend fun EditProfileViewModel.editProfile() = uploadPhoto()
