/*
 * Waits half a second, then closes the swipe row bound to the representative's user id through the
 * adapter's shared ViewBinderHelper.
 */
package app.representatives

import com.dalmeto.cash.networking.model.representative.Representative
import kotlinx.coroutines.delay

class RepresentativeDelayedCloseCoroutine(
    private val parent: RepresentativesAdapterCallback,
    private val representative: Representative
 ) {
    suspend fun run() {
        delay(500)
        parent.activity.adapter.viewBinder.closeLayout(representative.representativeUserId.toString())
    }
}
