/*
 * Kotlin function reference to ApiService.unpinPost, bound to one ApiService instance. invoke
 * unboxes any Number to a long, so a Long of 7 becomes unpinPost(7), and the resulting Retrofit
 * Call is returned.
 */
package app.contacts;

import app.network2.ApiService;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class UnpinPostFunction extends FunctionReferenceImpl implements Function1 {
    public UnpinPostFunction(ApiService apiService) {
        super(1, apiService, ApiService.class, "unpinPost", "unpinPost(J)Lretrofit2/Call;", 0);
    }


    @Override
    public Object invoke(Object l) {
        long p1 = ((Number) l).longValue();
        return ((ApiService) this.receiver).unpinPost(p1);
    }
}
