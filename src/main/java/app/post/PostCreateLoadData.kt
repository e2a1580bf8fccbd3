package app.post

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class PostCreateLoadData(private val viewModel: PostCreateFlowViewModel) {

    suspend fun loadData() {
        try {
            // All three requests start at once; if any throws, the scope cancels the rest and the
            // catch below only prints it, so no view data is posted.
            coroutineScope {
                val regionsResponseDeffered =
                    async { viewModel.restApi.regions().execute() }
                val postDeffered =
                    async { viewModel.restApi.getMarketPostDetailById(viewModel.postId).execute() }
                val categoriesRequestDeffered =
                    async(Dispatchers.IO) { loadCategories(viewModel) }
                val regionsResponse = regionsResponseDeffered.await()
                val postResponse = postDeffered.await()
                // A null post body throws here and ends the load through that catch.
                val post = postResponse.body()!!
                // Set before categories are awaited, so these stay set even if that request fails.
                viewModel.initialPost = post
                viewModel.subCategoryId = post.subcategoryId
                viewModel.regionId = post.regionId
                viewModel.price = post.price
                val regions =
                    regionsResponse.body()?.response
                        ?: emptyList()
                val categories = categoriesRequestDeffered.await()
                val postData = PostData(
                    title = post.title,
                    price = post.price,
                    description = post.description ?: "",
                    hashTags = post.hashTags,
                    categoryName = post.category,
                    subcategoryId = post.subcategoryId,
                    subcategoryName = post.subcategory,
                    regionId = post.regionId,
                    regionName = post.region,
                    pictures = post.pictures
                )
                // LiveData value may only be set on the main thread.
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
