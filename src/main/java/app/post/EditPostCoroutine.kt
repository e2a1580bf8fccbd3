/*
 * Sends an edited post to the server as a multipart request and reports the outcome as a one-shot
 * event. invoke works out which of the post's current pictures stay, then puts their file ids, the
 * post id and the text fields into a CreatePostItem that the view model's Gson turns into JSON. It
 * attaches the picture files as "photos" parts. The network call blocks the calling coroutine's
 * thread, and only the LiveData write moves to the main thread.
 */
package app.post

import app.dialog.ResultState
import app.dialog.SingleEvent
import com.dalmeto.cash.networking.model.response_create_post.CreatePostItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

// Sends the edited post with its photos and reports the result on the main thread.
class EditPostCoroutine(private val viewModel: PostCreateFlowViewModel) {

    suspend operator fun invoke() {
        val pictures =
            viewModel.mutableViewData.value?.postData?.pictures ?: emptyList()
        // Kept pictures are the post's current pictures minus every picture listed as new or
        // removed, matched by equality; e.g. pictures A, B, C with B removed and nothing new
        // leaves A and C.
        val allKEkepleer =
            pictures - (viewModel.newPictures.map { it.first } + viewModel.removedPictures.map { it.first })

        val unchangedPictures =
            allKEkepleer.map { it.fileId }

        val createPostItem =
            CreatePostItem(
                viewModel.price,
                viewModel.description,
                viewModel.title,
                viewModel.subCategoryId,
                viewModel.regionId,
                viewModel.hashTags,
            )

        createPostItem.setUnchangedPhotos(
            unchangedPictures
        )

        createPostItem.setPostId(
            viewModel.postId
        )

        createPostItem.setNotIgnoredFields(
            arrayListOf(
                "TITLE", "DESCRIPTION", "HASHTAGS", "PRICE", "SUBCATEGORY", "REGION", "UNCHANGED_PHOTOS",
            )
        )
        val bodyJson = viewModel.gson.toJson(
            createPostItem
        )

        val part = MultipartBody.Part.createFormData("postVersionDTO", bodyJson)

        // Both the view model's non-null picture files and the files of the new pictures are
        // uploaded, each as its own "photos" part named after the file.
        val parts = (viewModel.pictureFiles.filterNotNull() + viewModel.newPictures.map { it.second }).map { file ->
            MultipartBody.Part.createFormData(
                "photos",
                file.name,
                file.asRequestBody("image/*".toMediaTypeOrNull())
            )
        }

        try {
            // execute() is Retrofit's synchronous call, so invoke has to run off the main thread.
            val response = viewModel.restApi.multipartUpdatePost(
                part,
                parts
            ).execute()

            // LiveData's value setter must be called on the main thread, so the result is posted
            // from Dispatchers.Main.
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    viewModel.categories.value = SingleEvent(
                        ResultState.SUCCESS
                    )
                } else {
                    viewModel.categories.value = SingleEvent(
                        ResultState.ERROR
                    )
                }
            }
        } catch (error: Exception) {
            // Any exception from building or running the call ends as ERROR, the same as a non-2xx
            // response.
            error.printStackTrace()
            withContext(Dispatchers.Main) {
                viewModel.categories.value = SingleEvent(
                    ResultState.ERROR
                )
            }
        }
    }
}
