/*
 * Shows a transition screen while LogOut runs on the IO dispatcher with the "is_from_user" flag.
 * The activity finishes only after both logging out and a minimum display time have completed.
 */
package com.dalmeto.cash

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.auth.LogOut
import app.auth.SessionManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Transition page shown while logging user out in the background.
 */
@AndroidEntryPoint
class LoggingOutTransitionActivity : BaseActivity(R.layout.activity_logging_out) {

    @Inject
    lateinit var userManager: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A launch without this extra, like the one from AccountSwitcherActivity, counts as
        // user-initiated because the default is true.
        val isFromUser = intent.getBooleanExtra(
            "is_from_user", true
        )

        // Stays open for at least 500 ms and until logging out has finished.
        lifecycleScope.launchWhenStarted {
            // Both child jobs start together, so the wait is the longer of the two: a 200 ms
            // logout still shows the screen for 500 ms.
            listOf(
                launch { delay(500) },
                launch {
                    withContext(Dispatchers.IO) {
                        LogOut(
                            userManager,
                            isFromUser
                        )
                    }
                }
            ).joinAll()
            finish()
        }
    }
}
