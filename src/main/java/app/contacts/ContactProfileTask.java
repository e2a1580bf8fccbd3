package app.contacts;

import com.dalmeto.cash.networking.model.modelResponseWalletData.response_contact_profile.ResponseGetContactProfile;
import com.dalmeto.cash.ui.contacts.DalmetoNetworkViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stores a loaded contact profile in the local users table under the requested id, through
 * RecentUserDataUpdater, so it shows among the recent users.
 */
public final class ContactProfileTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DalmetoNetworkViewModel viewModel;
    public final ResponseGetContactProfile profile;
    public final String id;
    public int label;

    public ContactProfileTask(DalmetoNetworkViewModel viewModel, ResponseGetContactProfile profile, String id, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.profile = profile;
        this.id = id;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        return (Continuation<Unit>) (Continuation) new ContactProfileTask(this.viewModel, this.profile, this.id, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ContactProfileTask) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                this.label = 1;
                if (new RecentUserDataUpdater(this.viewModel, this.profile, this.id).update(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
