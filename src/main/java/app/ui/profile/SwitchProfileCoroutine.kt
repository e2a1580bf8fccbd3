package app.ui.profile

import com.dalmeto.cash.ui.my_profile.MyProfileViewModel

/**
 * Chat subscriptions and cached profiles are cleared so no state from the previous profile
 * remains.
 */
suspend fun MyProfileViewModel.switchProfile() {
  chatRepository.clearSubscriptions()
  profileRepository.profileDao.clearCache()
}
