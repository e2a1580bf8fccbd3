package app.base;

import android.content.Context;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.amazonaws.regions.Regions;

import app.chat.data.WalletRepository;
import app.network.CognitoTokenProvider;
import app.network2.ErrorInterceptor;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * The two providers AppComponent builds its base OkHttp client and its AppSync client with.
 */
public final class AppModule {

    /**
     * The REST base URL: the system property api.base.url, or else the app's own server. The
     * GraphQL endpoint is derived from it (/graphql on the same host).
     */
    public static String apiBaseUrl() {
        return System.getProperty("api.base.url", "https://api.example/api/");
    }

    public static OkHttpClient provideBaseOkHttpClient(Cache cache, ErrorInterceptor errorInterceptor, Context context) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cache(cache);
        builder.addInterceptor(errorInterceptor);
        return builder.build();
    }

    public static AWSAppSyncClient provideAppSyncClient(Context context, OkHttpClient okHttpClient, WalletRepository profileDao) {
        // Requests carry the current profile's access token through CognitoTokenProvider.
        return AWSAppSyncClient.builder()
                .context(context)
                .serverUrl(HttpUrl.get(apiBaseUrl()).resolve("../graphql").toString())
                .region(Regions.EU_CENTRAL_1)
                .cognitoUserPoolsAuthProvider(new CognitoTokenProvider(profileDao))
                .okHttpClient(okHttpClient)
                .build();
    }
}
