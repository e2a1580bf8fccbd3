/*
 * Holds the API service, coroutine scope and Gson instance for the filter screen; the category and
 * region fetchers reach restApi through their this$0 field. The constructor rejects null for all
 * three arguments, and config starts null.
 */
package app.filter;

import app.market.FilterData;
import app.network2.ApiService;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/* compiled from: FilterHelper.kt */
public final class FilterHelper {
    public FilterData config = null;
    public final ApiService restApi;
    public final CoroutineScope scope;
    public final Gson gson;

    public FilterHelper(ApiService apiService, CoroutineScope scope, Gson gson) {
        Intrinsics.checkNotNullParameter(apiService, "restApi");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.restApi = apiService;
        this.scope = scope;
        this.gson = gson;
    }
}
