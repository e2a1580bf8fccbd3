/*
 * List row holder for a payment-request item. It hands the binding's root view to the base holder
 * and keeps the binding in a public field; it binds no data in this class.
 */
package app.loanbook.ui;

import com.dalmeto.cash.networking.model.response_payment_requests.QuadaFenRequestItem;

import app.list.adapter.BaseViewHolder;
import app.ui.binding.ItemQuadaFenRequestBinding;
import kotlin.jvm.internal.Intrinsics;

public final class QuadaFenRequestViewHolder extends BaseViewHolder<QuadaFenRequestItem> {
    public QuadaFenRequestViewHolder(ItemQuadaFenRequestBinding itemQuadaFenRequestBinding) {
        super(itemQuadaFenRequestBinding.root);
        Intrinsics.checkNotNullParameter(itemQuadaFenRequestBinding, "binding");
        this.binding = itemQuadaFenRequestBinding;
    }

    public final ItemQuadaFenRequestBinding binding;
}
