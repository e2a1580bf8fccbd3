/*
 * OkHttp interceptor that puts a fixed Cache-Control header on each outgoing request before
 * passing it down the chain.
 */
package app.base;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class CacheControlInterceptor implements Interceptor {
    /**
     * One shared instance suffices because the interceptor holds no state.
     */
    public static final CacheControlInterceptor instance = new CacheControlInterceptor();

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        CacheControl cacheControl = cacheControlBuilder();

        Request request = chain.request();
        // cacheControl replaces any Cache-Control the request carried; with MAX_AGE 10 the header
        // reads max-age=600, accepting cached responses up to ten minutes old.
        return chain.proceed(request.newBuilder().cacheControl(cacheControl).build());
    }


    private CacheControl cacheControlBuilder() {
        final int MAX_AGE = 10; // in minutes

        CacheControl cacheControl =
                new CacheControl.Builder()
                        .maxAge(MAX_AGE, TimeUnit.MINUTES)
                        .build();
        return cacheControl;
    }
}
