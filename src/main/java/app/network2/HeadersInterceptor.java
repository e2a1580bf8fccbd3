/*
 * OkHttp interceptor that rebuilds each outgoing request with extra headers before passing it on.
 * Unless the call already declares an "Auth" header, and only when the repository reports
 * getHasMore with a current profile, the accessToken header is replaced with that profile's token.
 * Language, app version, platform and SDK-level headers are then always appended, and the URL,
 * method, body and tags are carried over unchanged.
 */
package app.network2;

import android.content.Context;
import android.os.Build;

import app.chat.data.WalletRepository;
import app.prefs.LocalPrefs;
import app.profile.UserProfile;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.Util;

public final class HeadersInterceptor implements Interceptor {

    public final Context context;
    public final WalletRepository profileDao;
    public final LocalPrefs preferences;

    public HeadersInterceptor(Context context, WalletRepository profileDao) {
        super();

        this.context = context;
        this.profileDao = profileDao;
        this.preferences = new LocalPrefs(context);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        new LinkedHashMap();
        HttpUrl url = request.url();
        String method = request.method();
        RequestBody body = request.body();
        Map tags = request.getTags$okhttp().isEmpty() ? new LinkedHashMap() : new LinkedHashMap(request.getTags$okhttp());
        Headers.Builder builder = request.headers().newBuilder();
        // Calls that declare an "Auth" header supply their own token
        if (!chain.call().request().headers().names().contains("Auth")
                && this.profileDao.getHasMore() && profileDao.getCurrent() != null) {
            UserProfile profile = profileDao.getCurrent();
            // Removing first keeps exactly one accessToken header, because add alone would append
            // a second value.
            builder.removeAll("accessToken");

            String accessToken = profile.accessToken;
            if (accessToken == null) {
                // OkHttp rejects null header values, so a missing token is sent as an empty
                // string.
                accessToken = "";
            }

            builder.add("accessToken", accessToken);
        }
        String lang = preferences.getLanguage();
        // add appends rather than replaces, so a header the request already declares, such as
        // ProfileApi's App-Version, is sent twice.
        builder.add("Accept-Language", lang);
        builder.add("App-Version", "3.0.1");
        builder.add("Platform", "Android");
        String platformVersion = String.valueOf(Build.VERSION.SDK_INT);
        builder.add("Platform-Version", platformVersion);
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        } else {
            Headers headers = builder.build();
            return chain.proceed(new Request(url, method, headers, body,
                    Util.toImmutableMap(tags)));
        }
    }
}
