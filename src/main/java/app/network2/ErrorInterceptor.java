/*
 * Lets each request run, then reacts to the status code and always returns the response unchanged
 * to the caller. A 502 or 503 opens the service-unavailable screen and cancels every call on the
 * client obtained from the provider. A 404 opens the not-found screen. Exceptions thrown while
 * reacting are printed and swallowed, so they never replace the response.
 */
package app.network2;

import android.content.Context;
import android.content.Intent;

import com.dalmeto.cash.ui.ServiceUnavailableActivity;
import com.dalmeto.cash.ui.not_found.NotFoundActivity;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public final class ErrorInterceptor implements Interceptor {
    public final javax.inject.Provider<OkHttpClient> baseOkHttpProvider;
    public final Context context;

    public ErrorInterceptor(Context context, javax.inject.Provider<OkHttpClient> baseOkHttpProvider) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(baseOkHttpProvider, "baseOkHttpProvider");
        this.context = context;
        this.baseOkHttpProvider = baseOkHttpProvider;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Response response = chain.proceed(chain.request());
        try {
            if (response.code() == 502 || response.code() == 503) {
                Intent intent = new Intent(this.context, ServiceUnavailableActivity.class);
                intent.addFlags(335577088);
                this.context.startActivity(intent);
                // Cancels every queued and running call known to that client's dispatcher, and the
                // response is still returned afterwards.
                this.baseOkHttpProvider.get().dispatcher().cancelAll();
            }
            if (response.code() == 404) {
                Intent intent2 = new Intent(this.context, NotFoundActivity.class);
                intent2.addFlags(335642624);
                this.context.startActivity(intent2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }
}
