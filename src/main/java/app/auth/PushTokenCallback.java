/*
 * Retrofit callback for the push-token upload. A response whose status is outside 200–299 is
 * recorded to Crashlytics as a non-fatal IllegalArgumentException. A transport failure goes to
 * onFailure, which only checks that its arguments are non-null.
 */
package app.auth;

import com.dalmeto.cash.networking.model.ResponseSendPushToken;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class PushTokenCallback implements Callback<ResponseSendPushToken> {

  @Override public void onResponse(Call<ResponseSendPushToken> call,
      Response<ResponseSendPushToken> response) {
    // Reports an unsuccessful push token upload.
    if (!response.isSuccessful()) {
      com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(
          new IllegalArgumentException("Push token send failed"));
    }
  }

  @Override public void onFailure(Call<ResponseSendPushToken> call, Throwable t) {
    Intrinsics.checkNotNullParameter(call, "call");
    Intrinsics.checkNotNullParameter(t, "t");
  }
}
