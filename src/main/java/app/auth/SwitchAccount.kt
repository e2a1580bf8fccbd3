package app.auth

import android.app.Activity
import android.content.Intent
import app.profile.UserProfile
import timber.log.Timber

/**
 * Makes the notification's owner the current account, then opens the notification's intents as
 * a new task, so no screen of the previous account stays behind them.
 *
 * Runs off the main thread; the profile rows are written synchronously.
 */
fun SwitchAccount(userManager: SessionManager, intents: ArrayList<Intent>, activity: Activity) {
    val profileDao = userManager.appDb.tagDao()
    val ownerId = activity.intent.getLongExtra("EXTRA_NOTIFICATION_OWNER_ID", -1L)
    val owner = profileDao.getAccount(ownerId)
    if (owner == null) {
        // The owner is not stored on this device: the intents open for the current account.
        Timber.d("Owner $ownerId not stored")
    } else {
        profileDao.updateAll(profileDao.getAll().map { withCurrent(it, it.userId == ownerId) })
    }
    intents[0].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    activity.runOnUiThread {
        activity.startActivities(intents.toTypedArray())
        activity.finish()
    }
}

private fun withCurrent(profile: UserProfile, isCurrent: Boolean) = UserProfile(
    profile.userId,
    profile.phoneNumber,
    profile.accountType,
    profile.accessToken,
    profile.refreshToken,
    profile.isActive,
    isCurrent,
    profile.info,
    profile.wallet,
    profile.filterType,
    profile.filterData,
    profile.isPendingRemoval,
    profile.pendingRemovalDate
)
