/*
 * A Kotlin function, run with the password the user entered, that approves a request from a
 * notification. Kind 0 sends the password to approve a representative. Kind 1 sends it together
 * with the notification item's action id to approve a wallet payment action. Each kind enqueues
 * the Retrofit call and returns Unit at once. The callback, built with the view model and the row
 * position, handles the reply.
 */
package unnamed;

import com.dalmeto.cash.networking.model.RepresentativeAction;
import com.dalmeto.cash.networking.model.ResponsePaymentActions.RequestPaymentAction;
import com.dalmeto.cash.networking.model.ResponsePaymentActions.ResponseActionPayment;
import com.dalmeto.cash.networking.model.password.PasswordConfirmDTO;
import com.dalmeto.cash.ui.wallet.NotificationFragment;
import com.dalmeto.cash.ui.wallet.NotificationItem;
import com.dalmeto.cash.ui.wallet.NotificationViewModel;

import app.ui.wallet.higherlimit.PaymentActionResponseCallback;
import app.ui.wallet.higherlimit.ApproveRepresentativeCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import retrofit2.Call;

public final class PasswordApproveAction extends Lambda implements Function1 {
    public final int kind;
    /**
     * Row position in the notification list, handed to the callback so it can update that row when
     * the reply arrives.
     */
    public final int position;
    public final Object host;
    /**
     * The notification item; only kind 1 reads it, to get its action id.
     */
    public final Object item;

    @Override
    public final Object invoke(Object password) {
        switch (kind) {
            case 0: {
                NotificationViewModel model = ((NotificationFragment) host).getNotificationViewModel();
                // The argument is cast to String; a non-string password would fail here, before
                // any request is made.
                Call<RepresentativeAction> call = model.restApi.approveRepresentative(new PasswordConfirmDTO((String) password));
                call.enqueue(new ApproveRepresentativeCallback(model, position));
                return Unit.INSTANCE;
            }
            case 1: {
                NotificationViewModel model = ((NotificationFragment) host).getNotificationViewModel();
                // The action id ties the password confirmation to this specific notification's
                // pending payment action.
                Call<ResponseActionPayment> call = model.restApi.userApproveWallet(new RequestPaymentAction((String) password, ((NotificationItem) item).getActionId()));
                call.enqueue(new PaymentActionResponseCallback(model, position));
                return Unit.INSTANCE;
            }
        }
        throw null;
    }

    public PasswordApproveAction(int kind, int position, Object host, Object item) {
        super(1);
        this.kind = kind;
        this.position = position;
        this.host = host;
        this.item = item;
    }
}
