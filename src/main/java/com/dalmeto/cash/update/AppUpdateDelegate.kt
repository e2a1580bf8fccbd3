/*
 * Runs Play in-app updates for one activity. startUpdate collects the update manager's state flow
 * on an IO coroutine and passes each state to a blocking confirmation dialog (FORCE) or to
 * snackbars (any other type). Both handlers switch to the main thread before touching views. The
 * coroutine scope is cancelled on ON_DESTROY, so collection ends with the activity. isInProgress
 * persists across snackbar calls so the downloading message appears once per download.
 */
package com.dalmeto.cash.update

import android.view.View
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.alert.ConfirmAlertDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.ktx.AppUpdateResult
import com.google.android.play.core.ktx.requestUpdateFlow
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dalmeto.cash.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Keep
class AppUpdateDelegate(private val activity: AppCompatActivity) {
    /**
     * Parent job for every coroutine launched here; cancelling it stops the flow collection and
     * any pending completeUpdate call.
     */
    private val job = Job()
    private val scope = CoroutineScope(job)
    private val manager = AppUpdateManagerFactory.create(activity)
    private var isInProgress = false

    /**
     * Registered at construction so the scope never outlives the activity; without it the flow
     * keeps collecting after destroy.
     */
    init {
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) job.cancel()
        })
    }

    /**
     * On the FORCE path, only an available update that allows the immediate type raises a dialog;
     * every other state is ignored.
     */
    suspend fun showUpdateDialog(installState: AppUpdateResult) {
        withContext(Dispatchers.Main) {
            when (installState) {
                AppUpdateResult.NotAvailable,
                is AppUpdateResult.Downloaded -> Unit
                is AppUpdateResult.InProgress -> Unit
                is AppUpdateResult.Available -> {
                    // 2 = update available, 1 = immediate update type
                    if (
                        installState.updateInfo.updateAvailability() == 2 &&
                            installState.updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(1))
                    ) {
                        ConfirmAlertDialog(
                            ConfirmAlertDialog.Builder(activity).apply {
                                // The dialog cannot be dismissed without a result, and onResult
                                // starts the immediate update whatever confirm type it receives.
                                cancelable = false
                                iconRes = R.drawable.ic_exclamation_mark
                                message = activity.getString(R.string.update_app_warning)
                                positiveText = activity.getString(R.string.update_start)
                                listener = object : ConfirmAlertDialog.OnResultListener {
                                    override fun onResult(type: ConfirmAlertDialog.ConfirmType) {
                                        installState.startImmediateUpdate(activity, 5)
                                    }
                                }
                            }
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * For example, emissions Available, InProgress, InProgress, Downloaded show "Update is
     * Available", then one "Downloading", then "Update downloaded." with a Restart action.
     */
    suspend fun showSnackbar(installState: AppUpdateResult) {
        withContext(Dispatchers.Main) {
            val root = activity.findViewById<View>(android.R.id.content)
            when (installState) {
                is AppUpdateResult.Downloaded -> {
                    isInProgress = false
                    Snackbar.make(root, "Update downloaded.", Snackbar.LENGTH_INDEFINITE)
                        .apply {
                            setAction("Restart") {
                                // completeUpdate suspends, so the click listener launches it in
                                // the lifecycle-bound scope.
                                scope.launch { installState.completeUpdate() }
                            }
                        }.show()
                }
                is AppUpdateResult.InProgress -> {
                    // InProgress is emitted repeatedly during a download; the flag stops each
                    // emission from stacking a new snackbar.
                    if (isInProgress) return@withContext
                    isInProgress = true
                    Snackbar.make(root, "Downloading", Snackbar.LENGTH_INDEFINITE).show()
                }
                AppUpdateResult.NotAvailable -> Unit
                is AppUpdateResult.Available -> {
                    // 2 = update available, 0 = flexible update type
                    if (installState.updateInfo.updateAvailability() == 2 && installState.updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(0))) {
                        // Clearing the flag lets the next download show its progress snackbar
                        // again.
                        isInProgress = false
                        Snackbar.make(root, "Update is Available", Snackbar.LENGTH_INDEFINITE)
                            .apply {
                                setAction("Update") {
                                    installState.startFlexibleUpdate(activity, 5)
                                }
                            }.show()
                    }
                }
            }
        }
    }


    fun startUpdate(updateType: UpdateType) {
        // UP_TO_DATE skips the Play query entirely.
        if (updateType == UpdateType.UP_TO_DATE) return /* Nothing to do */
        scope.launch(Dispatchers.IO) {
            try {
                // A conflated buffer keeps only the newest state when the main-thread handlers
                // lag, so stale states are dropped rather than queued.
                manager.requestUpdateFlow()
                    .buffer(Channel.CONFLATED)
                    .collect { if (updateType == UpdateType.FORCE) showUpdateDialog(it) else showSnackbar(it) }
            } catch (e: Exception) {
                // Any exception ends collection for good; it is only recorded, with no retry.
                Firebase.crashlytics.recordException(e)
                e.printStackTrace()
            }
        }
    }
}
