/*
 * Takes the password entered in the prompt and asks the fragment's view model to share the wallet
 * with that view model's user id.
 */
package app.contacts;

import com.dalmeto.cash.ui.contacts.DalmetoNetworkFragment;
import com.dalmeto.cash.ui.contacts.DalmetoNetworkViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasswordSubmitHandler extends Lambda implements Function1 {
    public final PasswordPrompt holder;


    @Override
    public Object invoke(Object input) {
        String password = (String) input;
        Intrinsics.checkParameterIsNotNull(password, "password");
        DalmetoNetworkFragment fragment = this.holder.this$0;
        DalmetoNetworkViewModel viewModel = fragment.getViewModel();
        Long userId = holder.this$0.getViewModel().userId;
        // userId is a nullable Long; a null id throws NullPointerException here, so shareWallet is
        // never called without a user.
        Intrinsics.checkNotNull(userId);
        viewModel.shareWallet(userId, password);
        return Unit.INSTANCE;
    }

    public PasswordSubmitHandler(PasswordPrompt holder) {
        super(1);
        this.holder = holder;
    }
}
