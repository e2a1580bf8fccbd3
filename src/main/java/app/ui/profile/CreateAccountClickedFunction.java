/*
 * Handles the create-account choice from MyProfileActivity. Progress is hidden first. An
 * Individual choice opens RegistrationActivity with HAS_BUSINESS_ACCOUNT set true. A Business
 * choice shows the progress view and queries the server through the view model's REST api, with
 * MyProfileCallback handling the reply. Any other value only hides progress.
 */
package app.ui.profile;

import android.content.Intent;
import android.view.View;

import com.dalmeto.cash.ui.my_profile.MyProfileActivity;
import com.dalmeto.cash.ui.my_profile.MyProfileViewModel;
import com.dalmeto.cash.ui.registration.RegistrationActivity;

import app.ui.binding.ActivityMyProfileBinding;
import app.profile.UserProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

public final class CreateAccountClickedFunction extends FunctionReferenceImpl implements Function1 {
    public CreateAccountClickedFunction(MyProfileActivity myProfileActivity) {
        super(1, myProfileActivity, MyProfileActivity.class, "onCreateAccountClicked", "onCreateAccountClicked(Lcom/dalmeto/cash/user/Profile$Type;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        UserProfile.AccountType accountType = (UserProfile.AccountType) obj;
        Intrinsics.checkNotNullParameter(accountType, "p1");
        MyProfileActivity myProfileActivity = (MyProfileActivity) this.receiver;
        int i = MyProfileActivity.initMarker;
        // Called before the type check, so it runs for every account type.
        myProfileActivity.hideProgress();
        if (accountType == UserProfile.AccountType.Individual) {
            Intent intent = new Intent(myProfileActivity, RegistrationActivity.class);
            intent.putExtra("HAS_BUSINESS_ACCOUNT", true);
            // A null options bundle starts the activity with default options.
            myProfileActivity.startActivity(intent, null);
        } else if (accountType == UserProfile.AccountType.Business) {
            ActivityMyProfileBinding profileBinding = myProfileActivity.binding;
            // binding must be initialized; otherwise this throws before any request is made.
            if (profileBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view = profileBinding.progress;
            Intrinsics.checkNotNullExpressionValue(view, "binding.progress");
            view.setVisibility(0);
            MyProfileViewModel viewModel = myProfileActivity.getViewModel();
            Call<Boolean> call = viewModel.restApi.getCodeRegisterationSituation();
            Intrinsics.checkNotNullExpressionValue(call, "restApi.canActivateStore()");
            // The call is enqueued, so invoke returns before the reply arrives.
            call.enqueue(new MyProfileCallback(viewModel));
        }
        return Unit.INSTANCE;
    }
}
