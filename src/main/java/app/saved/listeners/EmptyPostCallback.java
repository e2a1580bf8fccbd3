/*
 * Retrofit callback for calls with no response body that ignores both outcomes. A response,
 * whatever its status, and a failure are both dropped after their arguments are checked for null.
 */
package app.saved.listeners;

import retrofit2.Response;

public final class EmptyPostCallback implements retrofit2.Callback<Void> {
    @Override
    public void onResponse(retrofit2.Call<Void> call, Response<Void> response) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
    }

    @Override
    public void onFailure(retrofit2.Call<Void> call, Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "t");
    }

    public EmptyPostCallback() {
    }
}
