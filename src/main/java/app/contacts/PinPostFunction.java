/*
 * Kotlin function reference to ApiService.pinPost, bound to one ApiService instance. invoke
 * unboxes its argument to a long, so a Long id of 42 becomes pinPost(42), and the resulting
 * Retrofit Call is returned.
 */
package app.contacts;

import app.network2.ApiService;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PinPostFunction extends FunctionReferenceImpl implements Function1 {
    public PinPostFunction(ApiService apiService) {
        super(1, apiService, ApiService.class, "pinPost", "pinPost(J)Lretrofit2/Call;", 0);
    }


    @Override
    public Object invoke(Object l) {
        long p1 = ((Number) l).longValue();
        return ((ApiService) this.receiver).pinPost(p1);
    }
}
