package app.auth

import android.content.Intent
import com.dalmeto.cash.ui.main.MainActivity
import timber.log.Timber

/**
 * Ends the session: the server hears of a logout the user asked for, local data is wiped, and
 * the app starts again from MainActivity, which now routes to phone entry.
 *
 * Runs off the main thread; the server call is synchronous.
 */
fun LogOut(userManager: SessionManager, isFromUser: Boolean) {
    // A forced logout follows a failed token refresh, so there is no valid token to report it with.
    if (isFromUser) {
        try {
            userManager.restApi.notifyUserLogout().execute()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
    SessionManager.wipeSession(userManager)
    // The next session may be logged out again.
    userManager.loggedOut = false
    val intent = Intent(userManager.appContext, MainActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    userManager.appContext.startActivity(intent)
}
