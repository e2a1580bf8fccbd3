/*
 * Handles the answer to the profile editor's save confirmation; only a CONFIRM result does
 * anything. It reads the contact number, email, first and last name, nickname and address list
 * from the editor and compares them with the view model's current profile. It then launches one of
 * two IO coroutines on the view model's scope: UnchangedProfileCoroutine when nothing differs, or
 * EditProfileCoroutine with a ModelEditProfile holding every field when anything does.
 */
package app.ui.profile;

import app.profile.UserProfile;
import app.alert.ConfirmAlertDialog.ConfirmType;
import app.alert.ConfirmAlertDialog.OnResultListener;

import com.dalmeto.cash.networking.model.response_edit_profile.ModelEditProfile;
import com.dalmeto.cash.ui.my_profile.AddressDTOS;
import com.dalmeto.cash.ui.my_profile.EditMyProfileActivity;
import com.dalmeto.cash.ui.my_profile.EditProfileViewModel;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

public final class SaveConfirmListener implements OnResultListener {
    public final EditMyProfileActivity activity;

    public SaveConfirmListener(EditMyProfileActivity editMyProfileActivity) {
        this.activity = editMyProfileActivity;
    }

    @Override
    public final void onResult(ConfirmType result) {
        Intrinsics.checkNotNullParameter(result, "result");
        if (result == ConfirmType.CONFIRM) {
            androidx.appcompat.widget.AppCompatEditText contactNumberEdt = EditMyProfileActivity.getBinding(this.activity).contactNumberEdt;
            Intrinsics.checkNotNullExpressionValue(contactNumberEdt, "binding.contactNumberEdt");
            String contactText = String.valueOf(contactNumberEdt.getText());
            // replace removes every occurrence of the prefix, not just the leading one. For
            // example, "+374 91 123456" becomes "91 123456", and a field holding only the prefix
            // becomes "".
            String contactNumber = contactText.replace("+374 ", "");
            EditProfileViewModel viewModel = this.activity.getViewModel();
            androidx.appcompat.widget.AppCompatEditText emailEdt = EditMyProfileActivity.getBinding(this.activity).email;
            Intrinsics.checkNotNullExpressionValue(emailEdt, "binding.email");
            String email = String.valueOf(emailEdt.getText());
            androidx.appcompat.widget.AppCompatEditText firstNameEdt = EditMyProfileActivity.getBinding(this.activity).firstName;
            Intrinsics.checkNotNullExpressionValue(firstNameEdt, "binding.firstName");
            String firstName = String.valueOf(firstNameEdt.getText());
            androidx.appcompat.widget.AppCompatEditText lastNameEdt = EditMyProfileActivity.getBinding(this.activity).lastName;
            Intrinsics.checkNotNullExpressionValue(lastNameEdt, "binding.lastName");
            String lastName = String.valueOf(lastNameEdt.getText());
            androidx.appcompat.widget.AppCompatEditText nicknameEdt = EditMyProfileActivity.getBinding(this.activity).nickname;
            Intrinsics.checkNotNullExpressionValue(nicknameEdt, "binding.nickname");
            String nickname = String.valueOf(nicknameEdt.getText());
            // The addresses are the differ's current list, so they are what the adapter shows now,
            // including entries dropped by RemoveAddressHandler.
            List<AddressDTOS> addresses = EditMyProfileActivity.getAdapter(this.activity).differ.getCurrentList();
            Intrinsics.checkNotNullExpressionValue(addresses, "adapter.list");
            // An empty number is both compared and sent as null. A profile with no stored number
            // and a field holding only the prefix therefore match on this field.
            if (contactNumber.length() == 0) {
                contactNumber = null;
            }
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(addresses, "addresses");
            Object value = viewModel.getProfile().getValue();
            // The profile must be loaded before the user can confirm. A null value throws a
            // NullPointerException here and nothing is launched.
            Intrinsics.checkNotNull(value);
            Intrinsics.checkNotNullExpressionValue(value, "myProfile.value!!");
            UserProfile profile = (UserProfile) value;
            // When every field still matches the stored profile, no edit request is built
            UserProfile.ProfileInfo info1 = profile.info;
            // Field texts are never null, so a stored null email, name or nickname against an
            // empty field counts as a change. The operating addresses are compared too: the edit
            // request is the only way they reach the server.
            if (Intrinsics.areEqual(info1 != null ? info1.email : null, email)) {
                UserProfile.ProfileInfo info2 = profile.info;
                if (Intrinsics.areEqual(info2 != null ? info2.firstName : null, firstName)) {
                    UserProfile.ProfileInfo info3 = profile.info;
                    if (Intrinsics.areEqual(info3 != null ? info3.lastName : null, lastName)) {
                        UserProfile.ProfileInfo info4 = profile.info;
                        if (Intrinsics.areEqual(info4 != null ? info4.contactNumber : null, contactNumber)) {
                            UserProfile.ProfileInfo info5 = profile.info;
                            // List equality checks order as well as elements, so the same
                            // addresses in a different order count as a change. Element matching
                            // depends on AddressDTOS.equals.
                            if (Intrinsics.areEqual(info5 != null ? info5.nickname : null, nickname) && Intrinsics.areEqual(info5 != null ? info5.addressDTOS : null, addresses)) {
                                // Returning here means no ModelEditProfile is built at all.
                                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new UnchangedProfileCoroutine(viewModel, null));
                                return;
                            }
                        }
                    }
                }
            }
            // Every field is sent, not only the ones that changed; contactNumber may be null here.
            ModelEditProfile editProfile = new ModelEditProfile();
            editProfile.setEmail(email);
            editProfile.setFirstNameEng(firstName);
            editProfile.setLastNameEng(lastName);
            editProfile.setNickname(nickname);
            editProfile.setContactNumber(contactNumber);
            editProfile.setOperatingAddresses(addresses);
            // Both coroutines run on the IO dispatcher in the view model's scope, so they are
            // cancelled with the view model, not with the activity.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new EditProfileCoroutine(viewModel, editProfile, null));
        }
    }
}
