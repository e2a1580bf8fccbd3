// Stand-in for com.apollographql.apollo.fetcher.ResponseFetcher of aws-android-sdk-appsync-runtime, not served here: the stand-in client has no cache, so every fetcher reads the network.
package com.apollographql.apollo.fetcher;

public interface ResponseFetcher {
}
