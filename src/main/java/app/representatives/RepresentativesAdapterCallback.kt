/*
 * Handles one swiped representative row. It builds a confirm dialog whose message names the
 * representative and whose listener is a RepresentativeConfirmListener. It then shows the dialog
 * and launches a coroutine in the activity's lifecycle scope that runs
 * RepresentativeDelayedCloseCoroutine for the same representative.
 */
package app.representatives

import androidx.lifecycle.lifecycleScope
import app.alert.ConfirmAlertDialog
import com.dalmeto.cash.R
import com.dalmeto.cash.networking.model.representative.Representative
import com.dalmeto.cash.ui.representatives.RepresentativesActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Delete swipe on a representative row: asks to confirm the removal (RepresentativeConfirmListener)
 * and closes the swiped row again.
 */
class RepresentativesAdapterCallback(
    @JvmField val activity: RepresentativesActivity
) : (Representative) -> Unit {

    override fun invoke(representative: Representative) {
        // The listener is created before the dialog exists, so it receives this holder, which is
        // filled in two lines later.
        val dialog = Ref.ObjectRef<ConfirmAlertDialog>()
        val builder = ConfirmAlertDialog.Builder(activity)
        builder.message = activity.getString(R.string.remove_representative_confirm, representative.representativeFullName)
        builder.positiveText = activity.getString(R.string.ok)
        builder.negativeText = activity.getString(R.string.cancel)
        builder.listener = RepresentativeConfirmListener(activity, dialog, representative)
        dialog.element = ConfirmAlertDialog(builder)
        dialog.element.show()
        // The launch does not wait for the dialog's answer, so the close coroutine is started
        // whatever the user chooses; lifecycleScope cancels it when the activity is destroyed.
        activity.lifecycleScope.launch {
            RepresentativeDelayedCloseCoroutine(this@RepresentativesAdapterCallback, representative).run()
        }
    }
}
