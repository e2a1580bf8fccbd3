// Stand-in for com.apollographql.apollo.internal.RealAppSyncSubscriptionCall of aws-android-sdk-appsync-runtime, not served here: registers the subscription with the server, then long-polls it for the events other clients cause.
package com.apollographql.apollo.internal;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.amazonaws.mobileconnectors.appsync.AppSyncSubscriptionCall;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;

public final class RealAppSyncSubscriptionCall<T> implements AppSyncSubscriptionCall<T> {
    final AWSAppSyncClient client;
    final Operation operation;
    final AtomicBoolean executed = new AtomicBoolean();
    volatile boolean canceled;
    volatile Object subscriptionId;

    public RealAppSyncSubscriptionCall(AWSAppSyncClient client, Operation operation) {
        this.client = client;
        this.operation = operation;
    }

    @Override public void execute(Callback<T> callback) {
        if (!executed.compareAndSet(false, true)) throw new IllegalStateException("Already Executed");
        Thread thread = new Thread(() -> run(callback), "AppSync subscription " + operation.name().name());
        thread.setDaemon(true);
        thread.start();
    }

    @SuppressWarnings("unchecked")
    void run(Callback<T> callback) {
        // A poll waits up to 20 s on the server, longer than the app client's read timeout may allow.
        OkHttpClient poller = client.okHttpClient.newBuilder().readTimeout(60, TimeUnit.SECONDS).build();
        try {
            Map<String, Object> started = RealAppSyncCall.post(client, client.okHttpClient, RealAppSyncCall.request(operation));
            subscriptionId = started.get("subscriptionId");
            if (subscriptionId == null) {
                Response<T> refused = RealAppSyncCall.response(operation, started);
                throw new ApolloException("Subscription failed: " + refused.errors());
            }
            Map<String, Object> poll = new LinkedHashMap<>();
            poll.put("subscriptionId", subscriptionId);
            while (!canceled) {
                Object events = RealAppSyncCall.post(client, poller, poll).get("events");
                for (Object event : events instanceof List ? (List<Object>) events : new ArrayList<>()) {
                    Response<T> response = RealAppSyncCall.response(operation, Collections.singletonMap("data", event));
                    if (canceled) return;
                    callback.onResponse(response);
                }
            }
        } catch (ApolloException e) {
            if (!canceled) callback.onFailure(e);
        }
    }

    /** Stops delivery at once and tells the server to drop the subscription. */
    @Override public void cancel() {
        canceled = true;
        Object id = subscriptionId;
        if (id == null) return;
        Map<String, Object> stop = new LinkedHashMap<>();
        stop.put("subscriptionId", id);
        stop.put("stop", true);
        client.dispatcher.execute(() -> {
            try {
                RealAppSyncCall.post(client, client.okHttpClient, stop);
            } catch (ApolloException ignored) {
                // The server drops subscriptions nobody polls.
            }
        });
    }

    @Override public boolean isCanceled() {
        return canceled;
    }
}
