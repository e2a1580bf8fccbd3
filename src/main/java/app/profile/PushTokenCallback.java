package app.profile;

import com.dalmeto.cash.networking.model.ResponseSendPushToken;

import m0.a0_2;

/**
 * Neither a response nor a failure changes any state. Both methods only pass their arguments to
 * k.f.
 */
public final class PushTokenCallback implements m0.f_2<ResponseSendPushToken> {
    public PushTokenCallback() {
    }

    @Override
    public void a(final m0.d<ResponseSendPushToken> call, final a0_2<ResponseSendPushToken> response) {
        f0.s.b.k.f(call, "call");
        f0.s.b.k.f(response, "response");
    }

    @Override
    public void b(final m0.d<ResponseSendPushToken> call, final Throwable t) {
        f0.s.b.k.f(call, "call");
        f0.s.b.k.f(t, "t");
    }
}
