/*
 * After 250 ms, rebinds the adapter row at `$state`.requestPosition.
 */
package app.loanbook.ui

import kotlinx.coroutines.delay

suspend fun paymentActionResponseCoroutine(paymentStatusAction: PaymentStatusAction) {
    delay(250)
    paymentStatusAction.`this$0`.adapter.notifyItemChanged(paymentStatusAction.`$state`.requestPosition)
}
