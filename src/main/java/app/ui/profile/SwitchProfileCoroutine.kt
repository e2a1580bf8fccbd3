/*
 * Switches the current profile after clearing chat subscriptions and the profile cache, running
 * the database rewrite on the IO dispatcher.
 */
package app.ui.profile

import app.profile.UserProfile
import com.dalmeto.cash.ui.my_profile.MyProfileViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MyProfileViewModel.switchProfile(profile: UserProfile?) {
  chatRepository.clearSubscriptions()
  profileRepository.profileDao.clearCache()
  // The chosen profile (or, with none, the first other one) becomes the current one.
  withContext(Dispatchers.IO) {
    val dao = profileRepository.profileDao
    val all = dao.getAll()
    // With no argument and no non-current row, nothing changes.
    val target = profile?.userId ?: all.firstOrNull { !it.isCurrent }?.userId ?: return@withContext
    // Every row is rewritten and flagged current only when its userId equals target.
    dao.updateAll(all.map { UserProfile.copy(it, 0, null, null, null, null, false, it.userId == target, null, null, null, null, false, null, 8127) })
  }
}
