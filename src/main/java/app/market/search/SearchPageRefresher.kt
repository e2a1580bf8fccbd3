package app.market.search

import app.ui.binding.ViewPagerBinding
import kotlinx.coroutines.delay

class SearchPageRefresher(
    private val binding: ViewPagerBinding,
    private val position: Int
) {
    suspend fun refresh(){
        // Waits 100 ms, then jumps to the page without animation.
        delay(100)
        binding.viewPager.setCurrentItem(position, false)
    }
}
