package app.post.detail

import com.dalmeto.cash.networking.model.response_posts.ResponsePostDetailItem
import com.dalmeto.cash.ui.post_detail_activity.PostDetailActivity
import kotlinx.coroutines.delay

class BindPostDetailCoroutine(
    private val activity: PostDetailActivity,
    private val item: ResponsePostDetailItem,
) {
    suspend fun run() {
        // Waits activity.startTime plus 100 ms, so with startTime 300 binding starts after 400 ms.
        delay(activity.startTime + 100)

        // Show the message action only when messaging is allowed for this post
        if (item.canSendMessage) {
             activity.binding.sendMessageButton.show()
        }
    }
}
