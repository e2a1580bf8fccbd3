package app.profile;

import a0.q.i0_2;

import com.dalmeto.cash.networking.model.modelResponseWalletData.response_contact_profile.ResponseBlockUnBlock;

import app.dialog.Result;
import m0.a0_2;

/**
 * Success and empty-body errors go to resultSink, and transport failures go to errorSink, so
 * observers need both.
 */
public final class BlockUnblockCallback implements m0.f_2<ResponseBlockUnBlock> {
    public final i0_2 errorSink;
    public final i0_2 resultSink;

    public BlockUnblockCallback(final i0_2 errorSink, final i0_2 resultSink) {
        this.errorSink = errorSink;
        this.resultSink = resultSink;
    }

    @Override
    public void a(final m0.d<ResponseBlockUnBlock> call, final a0_2<ResponseBlockUnBlock> response) {
        f0.s.b.k.f(call, "call");
        f0.s.b.k.f(response, "response");

        ResponseBlockUnBlock body = response.b;
        if (body != null) {
            boolean blocked = body.isBlocked();
            resultSink.k(new Result.Success<>(blocked));
        } else {
            // A response without a body posts through i() rather than k(), with the fixed message
            // "error".
            resultSink.i(new Result.Error<>("error", null));
        }
    }

    @Override
    public void b(final m0.d<ResponseBlockUnBlock> call, final Throwable t) {
        f0.s.b.k.f(call, "call");
        f0.s.b.k.f(t, "t");

        String message;
        // A throwable without a message yields "", so the posted Error never holds a null message.
        if ((message = t.getMessage()) == null) {
            message = "";
        }

        errorSink.k(new Result.Error<>(message, null));
    }
}
