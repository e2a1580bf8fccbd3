/*
 * Kotlin function reference to ApiService.pinPost, bound to one service instance. Invoking it with
 * a post id (any Number, read as a long) returns the Retrofit Call without executing it.
 */
package app.market;

import app.network2.ApiService;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PinPostReference extends FunctionReferenceImpl implements Function1 {
    public PinPostReference(ApiService apiService) {
        super(1, apiService, ApiService.class, "pinPost", "pinPost(J)Lretrofit2/Call;", 0);
    }

    @Override
    public Object invoke(Object p1) {
        return ((ApiService) this.receiver).pinPost(((Number) p1).longValue());
    }
}
