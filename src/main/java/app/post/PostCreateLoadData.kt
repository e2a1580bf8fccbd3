/*
 * Loads what the post-editing screen needs: regions, the existing post and categories are
 * requested concurrently. The post's fields seed the view model's editable state. One ViewData
 * combining all three is then published on the main thread. Any exception is only printed, so no
 * ViewData is emitted.
 */
package app.post

import app.post.PostCreateFlowViewModel.PostData
import app.post.PostCreateFlowViewModel.ViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class PostCreateLoadData(private val viewModel: PostCreateFlowViewModel) {

    suspend fun loadData() {
        try {
            coroutineScope {
                // All three requests start before any await, so they run in parallel. Inside
                // coroutineScope, a failure in one cancels the others and reaches the catch below.
                val regionsResponseDeffered =
                    async { viewModel.restApi.regions().execute() }
                val postDeffered =
                    async { viewModel.restApi.getMarketPostDetailById(viewModel.postId).execute() }
                val categoriesRequestDeffered =
                    async(Dispatchers.IO) { LoadCategoriesContinuation(viewModel, null).invokeSuspend(Unit) as List<com.dalmeto.cash.networking.model.response_add_post_category.Category> }
                val regionsResponse = regionsResponseDeffered.await()
                val postResponse = postDeffered.await()
                // A null body throws here, so the view model fields below stay unchanged.
                val post = postResponse.body()!!
                viewModel.initialPost = post
                viewModel.subCategoryId = post.subcategoryId.toLong()
                viewModel.regionId = post.regionId
                viewModel.price = post.price
                // A missing regions body becomes an empty list rather than an error.
                val regions =
                    regionsResponse.body()?.response
                        ?: emptyList()
                val categories = categoriesRequestDeffered.await()
                val postData = PostData(
                    post.title,
                    post.price,
                    post.description ?: "",
                    post.hashTags,
                    post.category,
                    post.subcategoryId.toLong(),
                    post.subcategory,
                    post.regionId,
                    post.region,
                    post.pictures
                )
                withContext(Dispatchers.Main) {
                    viewModel.mutableViewData.value =
                        ViewData(regions, categories, postData)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
