/*
 * Routes each OkHttp logging-interceptor line to Timber at debug level under the tag "OkHttp".
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class HttpLogger implements okhttp3.logging.HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        // A null message throws before anything is logged.
        Intrinsics.checkNotNullParameter(message, "message");
        timber.log.Timber.tag("OkHttp").d(message);
    }
}
