package app.ui.profile;

import com.dalmeto.cash.ui.my_profile.MyProfileViewModel;
import app.profile.UserProfile;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine that AccountClickedFunction and DeepLinkHandler launch on the view model's scope:
 * it runs {@link SwitchProfileCoroutineKt#switchProfile}.
 */
public final class SwitchProfileCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MyProfileViewModel viewModel;
    /** The profile to switch to; null switches to the first profile that is not current. */
    public final UserProfile profile;

    public SwitchProfileCoroutine(MyProfileViewModel viewModel, UserProfile profile) {
        this.viewModel = viewModel;
        this.profile = profile;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return SwitchProfileCoroutineKt.switchProfile(viewModel, profile, continuation);
    }
}
