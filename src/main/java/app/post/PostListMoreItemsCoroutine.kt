package app.post

import app.dialog.Result
import com.dalmeto.cash.networking.model.response_posts.PostItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PostListMoreItemsCoroutine(
    private val viewModel: PostListViewModel,
    private val items: List<PostItem>,
) {
    suspend fun run() {
        // Loading is cleared before the new page is appended and hasMore is recomputed.
        viewModel.loading = false
        viewModel.loadedPosts.addAll(items)

        // Check if there are more posts to load
        viewModel.hasMore = viewModel.loadedPosts.size < viewModel.totalCount

        // Update LiveData on the main thread
        withContext(Dispatchers.Main) {
            // A new ArrayList is posted so observers get a snapshot that later addAll calls won't
            // change.
            viewModel.postsResult.value = Result.Success(ArrayList(viewModel.loadedPosts))
        }
    }
}
