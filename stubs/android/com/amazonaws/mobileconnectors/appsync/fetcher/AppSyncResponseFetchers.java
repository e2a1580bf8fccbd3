// Stand-in for com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers of aws-android-sdk-appsync, not served here: the stand-in client has no cache, so each of these reads the network once.
package com.amazonaws.mobileconnectors.appsync.fetcher;

import com.apollographql.apollo.fetcher.ResponseFetcher;

public final class AppSyncResponseFetchers {
    public static final ResponseFetcher CACHE_ONLY = new ResponseFetcher() { };
    public static final ResponseFetcher NETWORK_ONLY = new ResponseFetcher() { };
    public static final ResponseFetcher CACHE_FIRST = new ResponseFetcher() { };
    public static final ResponseFetcher NETWORK_FIRST = new ResponseFetcher() { };
    public static final ResponseFetcher CACHE_AND_NETWORK = new ResponseFetcher() { };

    private AppSyncResponseFetchers() { }
}
