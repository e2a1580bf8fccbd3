// Stand-in for com.apollographql.apollo.exception.ApolloException of aws-android-sdk-appsync-runtime, not served here.
package com.apollographql.apollo.exception;

public class ApolloException extends Exception {
    public ApolloException(String message) {
        super(message);
    }

    public ApolloException(String message, Throwable cause) {
        super(message, cause);
    }
}
