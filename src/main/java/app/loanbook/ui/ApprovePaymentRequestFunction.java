/*
 * Wraps WalletViewModel.approvePayment as a three-argument Kotlin function bound to one view
 * model, so UI code can pass it around as a callback. Calls arrive through the untyped invoke,
 * which casts and unboxes the arguments, then go through the typed invoke to the view model.
 */
package app.loanbook.ui;

import com.dalmeto.cash.networking.model.response_payment_requests.QuadaFenRequestItem;
import com.dalmeto.cash.ui.wallet.WalletViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ApprovePaymentRequestFunction extends FunctionReferenceImpl implements Function3 {
    public ApprovePaymentRequestFunction(WalletViewModel walletViewModel) {
        // Arity 3, the bound view model and the method's name and JVM signature identify which
        // method this reference stands for.
        super(3, walletViewModel, WalletViewModel.class, "approvePayment", "approvePayment(Lcom/dalmeto/cash/networking/model/response_payment_requests/QuadaFenRequestItem;ILjava/lang/String;)V", 0);
    }

    @Override
    public Unit invoke(Object quadaFenRequestItem, Object num, Object str) {
        // A null or non-Integer second argument fails on this cast or unboxing before the view
        // model is reached.
        invoke((QuadaFenRequestItem) quadaFenRequestItem, ((Integer) num).intValue(), (String) str);
        return Unit.INSTANCE;
    }

    public final void invoke(QuadaFenRequestItem quadaFenRequestItem, int i, String str) {
        // Only the request item is null-checked; the string is forwarded as given, null included.
        Intrinsics.checkNotNullParameter(quadaFenRequestItem, "p1");
        ((WalletViewModel) this.receiver).approvePayment(quadaFenRequestItem, i, str);
    }
}
