// Stand-in for com.apollographql.apollo.internal.RealAppSyncCall of aws-android-sdk-appsync-runtime, not served here: one query or mutation POSTed as {query, variables, operationName}, its JSON answer mapped by the operation's own responseFieldMapper.
package com.apollographql.apollo.internal;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.amazonaws.mobileconnectors.appsync.AppSyncMutationCall;
import com.amazonaws.mobileconnectors.appsync.AppSyncQueryCall;
import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.fetcher.ResponseFetcher;
import com.apollographql.apollo.internal.response.RealResponseReader;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class RealAppSyncCall<T> implements AppSyncQueryCall<T>, AppSyncMutationCall<T> {
    static final Gson GSON = new Gson();
    static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    final AWSAppSyncClient client;
    final Operation operation;
    final AtomicBoolean executed = new AtomicBoolean();
    volatile boolean canceled;
    ResponseFetcher responseFetcher;

    public RealAppSyncCall(AWSAppSyncClient client, Operation operation) {
        this.client = client;
        this.operation = operation;
    }

    /**
     * The fetcher is stored but never read, so every call goes to the network. The SDK instead
     * uses it to choose a source: it serves CACHE_ONLY from its normalized cache and tries the
     * cache first for CACHE_FIRST.
     */
    @Override public RealAppSyncCall<T> responseFetcher(ResponseFetcher fetcher) {
        this.responseFetcher = fetcher;
        return this;
    }

    @Override public Operation operation() {
        return operation;
    }

    @Override public void cancel() {
        canceled = true;
    }

    @Override public void enqueue(Callback<T> callback) {
        if (!executed.compareAndSet(false, true)) throw new IllegalStateException("Already Executed");
        client.dispatcher.execute(() -> {
            Response<T> response;
            try {
                response = response(operation, post(client, client.okHttpClient, request(operation)));
            } catch (ApolloException e) {
                if (!canceled && callback != null) callback.onFailure(e);
                return;
            }
            if (!canceled && callback != null) callback.onResponse(response);
        });
    }

    /** The body AppSync takes for an operation. */
    static Map<String, Object> request(Operation operation) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("query", operation.queryDocument());
        body.put("variables", operation.variables().valueMap());
        body.put("operationName", operation.name().name());
        return body;
    }

    /** POSTs the body to the client's serverUrl with the auth provider's token; answers the parsed JSON object. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> post(AWSAppSyncClient client, OkHttpClient http, Object body) throws ApolloException {
        String token = client.cognitoUserPoolsAuthProvider.getLatestAuthToken();
        Request.Builder request = new Request.Builder().url(client.serverUrl)
                .post(RequestBody.create(JSON, GSON.toJson(body)));
        if (token != null) request.header("Authorization", token);
        try (okhttp3.Response http2 = http.newCall(request.build()).execute()) {
            String text = http2.body() == null ? "" : http2.body().string();
            // A non-2xx answer, or an IOException in the catch below, becomes a plain
            // ApolloException. The SDK's runtime raises its ApolloHttpException and
            // ApolloNetworkException subclasses for these cases.
            if (!http2.isSuccessful()) throw new ApolloException("HTTP " + http2.code() + " " + http2.message() + " " + text);
            Object json = java(JsonParser.parseString(text));
            if (!(json instanceof Map)) throw new ApolloException("Failed to parse http response: " + text);
            return (Map<String, Object>) json;
        } catch (IOException | RuntimeException e) {
            throw new ApolloException("Failed to execute http call", e);
        }
    }

    /** JSON as the reader reads it: objects as maps, arrays as lists, numbers as BigDecimal. */
    static Object java(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) m.put(entry.getKey(), java(entry.getValue()));
            return m;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement item : e.getAsJsonArray()) l.add(java(item));
            return l;
        }
        if (e.getAsJsonPrimitive().isBoolean()) return e.getAsBoolean();
        if (e.getAsJsonPrimitive().isNumber()) return new BigDecimal(e.getAsString());
        return e.getAsString();
    }

    /** The answer's data through the operation's responseFieldMapper and wrapData, with its errors. */
    @SuppressWarnings("unchecked")
    static <T> Response<T> response(Operation operation, Map<String, Object> json) throws ApolloException {
        Object data = json.get("data");
        T wrapped;
        try {
            wrapped = data instanceof Map
                    ? (T) operation.wrapData((Operation.Data) operation.responseFieldMapper().map(new RealResponseReader<>(operation.variables(), (Map<String, Object>) data)))
                    : null;
        } catch (RuntimeException e) {
            throw new ApolloException("Failed to parse http response", e);
        }
        List<Error> errors = new ArrayList<>();
        if (json.get("errors") instanceof List) {
            for (Object o : (List<Object>) json.get("errors")) {
                Map<String, Object> m = o instanceof Map ? (Map<String, Object>) o : Collections.emptyMap();
                // Each error's locations list is left empty here, while the SDK's parser reads the
                // error's locations.
                errors.add(new Error(String.valueOf(m.get("message")), Collections.emptyList(), m));
            }
        }
        return Response.<T>builder(operation).data(wrapped).errors(errors).build();
    }
}
