/*
 * A suspend block that waits briefly and then jumps a ViewPager to a fixed page, so it can be
 * launched directly as a coroutine body.
 */
package app.market.search

import app.ui.binding.ViewPagerBinding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SearchPageRefresher(
    private val binding: ViewPagerBinding,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * The form MarketSearchFragment passes to launchWhenStarted; the continuation is unused.
     */
    constructor(binding: ViewPagerBinding, position: Int, continuation: Continuation<*>?) : this(binding, position)

    override suspend fun invoke(scope: CoroutineScope) = refresh()

    /**
     * The 100 ms delay suspends rather than blocks, and passing false to setCurrentItem jumps to
     * the page without the scroll animation.
     */
    suspend fun refresh(){
        delay(100)
        binding.viewPager.setCurrentItem(position, false)
    }
}
