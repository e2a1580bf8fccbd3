// Stand-in for com.amazonaws.mobileconnectors.appsync.ClearCacheException of aws-android-sdk-appsync, not served here.
package com.amazonaws.mobileconnectors.appsync;

public class ClearCacheException extends Exception {
    public ClearCacheException(String message) {
        super(message);
    }

    public ClearCacheException(String message, Throwable cause) {
        super(message, cause);
    }
}
