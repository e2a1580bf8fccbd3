package app.ui.profile;

import com.dalmeto.cash.networking.model.response_edit_profile.ModelEditProfile;
import com.dalmeto.cash.ui.my_profile.EditProfileViewModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Save with changed profile fields: sends the edit request (saveProfile), which on success
 * uploads the picked photo and refreshes the stored profiles; field errors go to editItems.
 */
public final class EditProfileCoroutine implements Function2<Object, Object, Object> {
    public final EditProfileViewModel viewModel;
    public final ModelEditProfile profile;

    public EditProfileCoroutine(EditProfileViewModel viewModel, ModelEditProfile profile, Continuation continuation) {
        this.viewModel = viewModel;
        this.profile = profile;
    }

    /** Runs it as the launched coroutine's body, on its continuation. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return SaveProfileCoroutineKt.saveProfile(viewModel, profile, (Continuation) continuation);
    }
}
