// Stand-in for com.apollographql.apollo.CustomTypeAdapter of aws-android-sdk-appsync-runtime, not served here.
package com.apollographql.apollo;

public interface CustomTypeAdapter<T> {
    T decode(String value);

    String encode(T value);
}
