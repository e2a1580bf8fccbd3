/*
 * Callback for a push-token upload; both handlers only check that their arguments are non-null and
 * otherwise ignore the reply and any failure.
 */
package app.profile;

import com.dalmeto.cash.networking.model.ResponseSendPushToken;

import retrofit2.Response;

public final class PushTokenCallback implements retrofit2.Callback<ResponseSendPushToken> {
    public PushTokenCallback() {
    }

    @Override
    public void onResponse(final retrofit2.Call<ResponseSendPushToken> call, final Response<ResponseSendPushToken> response) {
        // checkNotNullParameter throws, naming the parameter, when an argument is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
    }

    @Override
    public void onFailure(final retrofit2.Call<ResponseSendPushToken> call, final Throwable t) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "t");
    }
}
