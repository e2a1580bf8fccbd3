/*
 * Turns the reply to a block or unblock request into a Result on one of two LiveData sinks. A
 * reply with a body gives Success carrying the body's blocked flag, a reply without a body gives
 * an Error on the result sink, and a transport failure gives an Error on the error sink.
 */
package app.profile;

import androidx.lifecycle.MutableLiveData;

import com.dalmeto.cash.networking.model.modelResponseWalletData.response_contact_profile.ResponseBlockUnBlock;

import app.dialog.Result;
import retrofit2.Response;

public final class BlockUnblockCallback implements retrofit2.Callback<ResponseBlockUnBlock> {
    public final MutableLiveData errorSink;
    public final MutableLiveData resultSink;

    public BlockUnblockCallback(final MutableLiveData errorSink, final MutableLiveData resultSink) {
        this.errorSink = errorSink;
        this.resultSink = resultSink;
    }

    @Override
    public void onResponse(final retrofit2.Call<ResponseBlockUnBlock> call, final Response<ResponseBlockUnBlock> response) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");

        ResponseBlockUnBlock body = response.body();
        if (body != null) {
            boolean blocked = body.isBlocked();
            // setValue delivers the value at once and must run on the main thread, unlike the
            // postValue in the branch below.
            resultSink.setValue(new Result.Success<>(blocked));
        } else {
            // Retrofit leaves the body null for non-2xx replies, so server errors end here with
            // the fixed message "error".
            resultSink.postValue(new Result.Error<>("error", null));
        }
    }

    @Override
    public void onFailure(final retrofit2.Call<ResponseBlockUnBlock> call, final Throwable t) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "t");

        String message;
        // A throwable without a message is reported as an empty string, so the Error never carries
        // a null message.
        if ((message = t.getMessage()) == null) {
            message = "";
        }

        errorSink.setValue(new Result.Error<>(message, null));
    }
}
