/*
 * Serves one store by address id to a liveData builder, first checking the all-partners view
 * model's cache and then calling the API, whose successful responses are stored in the cache.
 */
package app.partners

import androidx.lifecycle.LiveDataScope
import app.dialog.Result
import com.dalmeto.cash.networking.model.partners.Store
import com.dalmeto.cash.ui.partners.AllPartnersViewModel

/**
 * Emits the store for [addressId]: from the view model's cache when present,
 * otherwise loaded from the API and cached.
 */
class AllPartnersStoreLoader(
    private val viewModel: AllPartnersViewModel,
    private val addressId: Long,
) {
    /**
     * The body runs on whatever coroutine the liveData builder provides, and execute() blocks that
     * thread until the request finishes.
     */
    suspend fun load(scope: LiveDataScope<Result<Store>>) {
        val cache = viewModel.cachedStores
        when {
            // containsKey, not a null check, picks the branch, so a key mapped to null would throw
            // at the !! below.
            cache.containsKey(addressId) -> {
                val store = cache.get(addressId)
                scope.emit(Result.Success(store!!))
            }
            else -> {
                try {
                    val response = viewModel.api.getStoredetail(addressId).execute()
                    // A failed response or a thrown exception emits nothing, so observers get no
                    // value for that lookup.
                    if (response.isSuccessful) {
                        cache[addressId] = response.body()!!
                        scope.emit(Result.Success(response.body()!!))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
