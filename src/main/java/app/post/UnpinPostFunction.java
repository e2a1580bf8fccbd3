/*
 * Bound reference to ApiService.unpinPost that takes a post id as any Number; it mirrors
 * PinPostFunction.
 */
package app.post;

import app.network2.ApiService;

public final class UnpinPostFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object p1) {
        // longValue converts the id, so Integer 7 becomes 7L.
        return ((ApiService)this.receiver).unpinPost(((Number)p1).longValue());
    }

    public UnpinPostFunction(ApiService restApi) {
        super(1, restApi, ApiService.class, "unpinPost", "unpinPost(J)Lretrofit2/Call;", 0);
    }
}
