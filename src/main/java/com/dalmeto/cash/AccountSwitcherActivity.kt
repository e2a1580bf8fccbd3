/*
 * Routes a notification tap to the right account. It reads a list of intents and an owner id from
 * its launch intent and checks the stored session first. It then opens the home screen, replays
 * the intents for the current user, or passes them to SwitchAccount on the IO dispatcher.
 */
package com.dalmeto.cash

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.base.BaseAccountActivity
import app.auth.SessionManager
import app.auth.SwitchAccount
import app.chat.data.WalletRepository
import com.dalmeto.cash.ui.home.HomeActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Opens the intents of a notification for the user that owns it.
 *
 * If the owner is not the current user, the account is switched first.
 * Without an owner id or intents, the home screen is opened instead.
 */
@AndroidEntryPoint
class AccountSwitcherActivity : BaseAccountActivity() {

    @Inject
    lateinit var userManager: SessionManager

    @Inject
    lateinit var profileDao: WalletRepository


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        val intents : ArrayList<Intent>? =
            intent.getParcelableArrayListExtra("EXTRA_INTENTS")

        // -1L is the value returned when the extra is absent, and the check below treats it as
        // having no owner.
        val notificationOwnerId = intent.getLongExtra("EXTRA_NOTIFICATION_OWNER_ID", -1L)

        // An invalid stored session goes straight to the logout screen, and the return skips all
        // notification handling.
        if(!userManager.isStoredSessionValid()){
            startActivity(Intent(this, LoggingOutTransitionActivity::class.java))
            finish()
            return
        }

        // Either a missing owner id or a null or empty intent list falls back to the home screen.
        if (
            notificationOwnerId == -1L || intents.isNullOrEmpty()
        ) {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }else {
            val currentUser = profileDao.getCurrent()

            Timber.d("currentUserId: ${currentUser.userId} currentName: ${currentUser.displayName}")

            // Only userId is compared; displayName is used just for the log line.
            if(currentUser.userId == notificationOwnerId){
                Timber.d("Same user")
                // startActivities launches the whole array as one back stack, with the last intent
                // on top.
                startActivities(intents.toTypedArray())
                finish()
            }else{
                Timber.d("Different user switching  account")
                // The switch runs once the lifecycle reaches CREATED, and the account switch
                // itself runs off the main thread.
                lifecycleScope.launchWhenCreated {
                    withContext(Dispatchers.IO) {
                        SwitchAccount(
                            userManager,
                            intents,
                            this@AccountSwitcherActivity
                        )
                    }
                }

            }
        }
    }
}
