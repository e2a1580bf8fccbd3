package app.loanbook.ui;

import android.content.Intent;

import com.dalmeto.cash.networking.model.response_payment_requests.QuadaFenRequestItem;

/**
 * Sets the request id under "key_id" on the given intent before it is started.
 */
public final class QuadaFenRequestExtrasSetter extends f0.s.b.l implements f0.s.a.l {
    @Override
    public Object g(Object obj) {
        Intent intent = (Intent) obj;
        f0.s.b.k.f(intent, "$receiver");
        // The intent is changed in place; the return value carries nothing.
        intent.putExtra("key_id", item.getId());
        return f0.n.a;
    }

    public QuadaFenRequestExtrasSetter(QuadaFenRequestItem quadaFenRequestItem) {
        super(1);
        this.item = quadaFenRequestItem;
    }

    public final QuadaFenRequestItem item;
}
