/*
 * A one-argument function object that writes the wrapped request item's id into the given Intent
 * under the key_id extra and returns Unit. The Intent argument must be non-null, and the id is
 * read each time invoke runs.
 */
package app.loanbook.ui;

import android.content.Intent;

import com.dalmeto.cash.networking.model.response_payment_requests.QuadaFenRequestItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuadaFenRequestExtrasSetter extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
        Intent intent = (Intent) obj;
        Intrinsics.checkNotNullParameter(intent, "$receiver");
        intent.putExtra("key_id", item.getId());
        return Unit.INSTANCE;
    }

    public QuadaFenRequestExtrasSetter(QuadaFenRequestItem quadaFenRequestItem) {
        super(1);
        this.item = quadaFenRequestItem;
    }

    public final QuadaFenRequestItem item;
}
