// Stand-in for com.amazonaws.mobileconnectors.appsync.sigv4.CognitoUserPoolsAuthProvider of aws-android-sdk-appsync, not served here.
package com.amazonaws.mobileconnectors.appsync.sigv4;

public interface CognitoUserPoolsAuthProvider {
    /** The token sent as the Authorization header of every request. */
    String getLatestAuthToken();
}
