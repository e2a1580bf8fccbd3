/*
 * Kotlin function reference to ApiService.unpinPost, bound to one service instance. Invoking it
 * with a post id (any Number, read as a long) returns the Retrofit Call without executing it.
 */
package app.market;

import app.network2.ApiService;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class UnpinPostReference extends FunctionReferenceImpl implements Function1 {
    public UnpinPostReference(ApiService apiService) {
        super(1, apiService, ApiService.class, "unpinPost", "unpinPost(J)Lretrofit2/Call;",
                0);
    }

    @Override
    public Object invoke(Object p1) {
        return ((ApiService) this.receiver).unpinPost(((Number) p1).longValue());
    }
}
