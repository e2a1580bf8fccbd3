// Stand-in for com.amazonaws.mobileconnectors.appsync.AppSyncMutationCall of aws-android-sdk-appsync-runtime, not served here; responseFetcher as the app calls it on a mutation.
package com.amazonaws.mobileconnectors.appsync;

import com.apollographql.apollo.GraphQLCall;
import com.apollographql.apollo.fetcher.ResponseFetcher;

public interface AppSyncMutationCall<T> extends GraphQLCall<T> {
    AppSyncMutationCall<T> responseFetcher(ResponseFetcher fetcher);
}
