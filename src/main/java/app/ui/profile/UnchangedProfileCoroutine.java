package app.ui.profile;

import com.dalmeto.cash.ui.my_profile.EditProfileViewModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Save with no changed profile field: only the picked photo (if any) is uploaded; uploadPhoto
 * also sends the navigation events that close the screen.
 */
public final class UnchangedProfileCoroutine implements Function2<Object, Object, Object> {
    public final EditProfileViewModel viewModel;

    public UnchangedProfileCoroutine(EditProfileViewModel viewModel, Continuation continuation) {
        this.viewModel = viewModel;
    }

    /** Runs it as the launched coroutine's body, on its continuation. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return viewModel.uploadPhoto((Continuation) continuation);
    }
}
