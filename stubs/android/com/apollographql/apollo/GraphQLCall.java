// Stand-in for com.apollographql.apollo.GraphQLCall of aws-android-sdk-appsync-runtime, not served here: a query or mutation call and its Callback.
package com.apollographql.apollo;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

public interface GraphQLCall<T> {
    /** Sends the operation; the callback runs on the client's dispatcher thread. */
    void enqueue(Callback<T> callback);

    Operation operation();

    /** A cancelled call delivers nothing more to its callback. */
    void cancel();

    abstract class Callback<T> {
        public abstract void onResponse(Response<T> response);

        public abstract void onFailure(ApolloException e);
    }
}
