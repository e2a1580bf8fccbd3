/*
 * Bound reference to ApiService.pinPost that takes a post id as any Number.
 */
package app.post;

import app.network2.ApiService;

public final class PinPostFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object p1) {
        // longValue converts the id, so Integer 42 becomes 42L.
        return ((ApiService)this.receiver).pinPost(((Number)p1).longValue());
    }

    public PinPostFunction(ApiService restApi) {
        super(1, restApi, ApiService.class, "pinPost", "pinPost(J)Lretrofit2/Call;", 0);
    }
}
