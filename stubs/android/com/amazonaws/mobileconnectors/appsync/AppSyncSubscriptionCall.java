// Stand-in for com.amazonaws.mobileconnectors.appsync.AppSyncSubscriptionCall of aws-android-sdk-appsync-runtime, not served here: a subscription and its Callback.
package com.amazonaws.mobileconnectors.appsync;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

public interface AppSyncSubscriptionCall<T> {
    /** Starts the subscription; every event the server delivers reaches onResponse until cancel. */
    void execute(Callback<T> callback);

    void cancel();

    boolean isCanceled();

    interface Callback<T> {
        void onResponse(Response<T> response);

        void onFailure(ApolloException e);

        void onCompleted();
    }
}
