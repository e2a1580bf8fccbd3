package app.auth;

import com.dalmeto.cash.networking.model.ResponseSendPushToken;

import f0.s.b.k;

import m0.a0_2;
import m0.d;
import m0.f_2;

public final class PushTokenCallback implements f_2<ResponseSendPushToken> {

  @Override public void a(d<ResponseSendPushToken> call,
      a0_2<ResponseSendPushToken> response) {
    // Reports an unsuccessful push token upload.
    if (!f.c.b.a.a.N(call, "call", response, "response")) {
      f.k.c.m.e.a().c(
          new IllegalArgumentException("Push token send failed"));
    }
  }

  /**
   * Failures that arrive without a response only null-check their arguments. Nothing is reported
   * for them.
   */
  @Override public void b(d<ResponseSendPushToken> call, Throwable t) {
    k.f(call, "call");
    k.f(t, "t");
  }
}
