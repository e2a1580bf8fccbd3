/*
 * Sets the wallet card bottom sheet's peek height after a 225 ms delay. The height is the screen
 * height minus the balance layout's measured height and top margin and the margin_100dp dimension,
 * and it is also stored in the fragment's containerHeight. If the balance layout is not measured
 * yet, a LoanbookLayoutListener on that layout takes over the work.
 */
package app.loanbook.ui

import android.content.res.Resources
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dalmeto.cash.R
import com.dalmeto.cash.ui.loanbook.LoanbookFragment
import kotlinx.coroutines.delay

suspend fun bindWalletDataCoroutine(loanbookFragment: LoanbookFragment) {
    delay(225)


    val behavior = BottomSheetBehavior.from(loanbookFragment.binding.walletCard)
    val lineLay = loanbookFragment.binding.balanceLayout
    // measuredHeight is only current once the view is laid out with no layout pending. For
    // example, a 2000 px screen, a 300 px layout, a 20 px margin and a 275 px dimension give a
    // peek height of 1405.
    if(lineLay.isLaidOut && !lineLay.isLayoutRequested) {
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val balHeight = lineLay.measuredHeight +
                ((lineLay.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)

        // peek height is the screen height minus the balance layout and a fixed margin
        loanbookFragment.containerHeight = screenHeight -
                (loanbookFragment.resources.getDimensionPixelSize(R.dimen.margin_100dp)
                        + balHeight)
        behavior.setPeekHeight(loanbookFragment.containerHeight, true)
    }
    else{
        lineLay.addOnLayoutChangeListener(
            LoanbookLayoutListener(loanbookFragment, behavior))
    }
}
