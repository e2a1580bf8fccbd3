// Stand-in for com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient of aws-android-sdk-appsync, not served here: sends each operation as JSON over HTTP to the serverUrl it is built with, without a cache or an offline queue.
package com.amazonaws.mobileconnectors.appsync;

import android.content.Context;

import com.amazonaws.mobileconnectors.appsync.sigv4.CognitoUserPoolsAuthProvider;
import com.amazonaws.regions.Regions;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Subscription;
import com.apollographql.apollo.internal.RealAppSyncCall;
import com.apollographql.apollo.internal.RealAppSyncSubscriptionCall;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

public class AWSAppSyncClient {
    public final Context context;
    public final String serverUrl;
    public final Regions region;
    public final CognitoUserPoolsAuthProvider cognitoUserPoolsAuthProvider;
    public final OkHttpClient okHttpClient;
    /** Runs enqueued calls; their callbacks come on its threads, as the SDK's dispatcher does. */
    public final ExecutorService dispatcher = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "AppSync dispatcher");
        t.setDaemon(true);
        return t;
    });

    AWSAppSyncClient(Builder builder) {
        this.context = builder.context.getApplicationContext() != null ? builder.context.getApplicationContext() : builder.context;
        this.serverUrl = builder.serverUrl;
        this.region = builder.region;
        this.cognitoUserPoolsAuthProvider = builder.cognitoUserPoolsAuthProvider;
        this.okHttpClient = builder.okHttpClient != null ? builder.okHttpClient : new OkHttpClient();
    }

    public static Builder builder() {
        return new Builder();
    }

    public <D extends Query.Data, T, V extends Query.Variables> AppSyncQueryCall<T> query(Query<D, T, V> query) {
        return new RealAppSyncCall<>(this, query);
    }

    public <D extends Mutation.Data, T, V extends Mutation.Variables> AppSyncMutationCall<T> mutate(Mutation<D, T, V> mutation) {
        return new RealAppSyncCall<>(this, mutation);
    }

    public <D extends Subscription.Data, T, V extends Subscription.Variables> AppSyncSubscriptionCall<T> subscribe(Subscription<D, T, V> subscription) {
        return new RealAppSyncSubscriptionCall<>(this, subscription);
    }

    /** Nothing is cached or queued by this client, so there is nothing to clear. */
    public void clearCaches() throws ClearCacheException {
    }

    public static class Builder {
        Context context;
        String serverUrl;
        Regions region;
        CognitoUserPoolsAuthProvider cognitoUserPoolsAuthProvider;
        OkHttpClient okHttpClient;

        Builder() {
        }

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder serverUrl(String serverUrl) {
            this.serverUrl = serverUrl;
            return this;
        }

        public Builder region(Regions region) {
            this.region = region;
            return this;
        }

        public Builder cognitoUserPoolsAuthProvider(CognitoUserPoolsAuthProvider cognitoUserPoolsAuthProvider) {
            this.cognitoUserPoolsAuthProvider = cognitoUserPoolsAuthProvider;
            return this;
        }

        public Builder okHttpClient(OkHttpClient okHttpClient) {
            this.okHttpClient = okHttpClient;
            return this;
        }

        /**
         * The SDK's builder also accepts an API key, IAM credentials or OIDC as the auth mode, and
         * it can take serverUrl from an awsconfiguration. This one accepts only a Cognito user
         * pools provider.
         */
        public AWSAppSyncClient build() {
            if (context == null) throw new RuntimeException("A valid Android Context is required.");
            if (serverUrl == null) throw new RuntimeException("Missing serverUrl: call serverUrl() or use awsconfiguration.");
            if (cognitoUserPoolsAuthProvider == null) throw new RuntimeException("An auth provider is required.");
            return new AWSAppSyncClient(this);
        }
    }
}
