/*
 * Lets the user edit their profile, their photo and, for business accounts, a list of operating
 * addresses, all backed by EditProfileViewModel. onCreate wires the address adapter and the click
 * handlers, then observes three LiveData streams. The stored profile fills the form through
 * fillForm. Server field errors are set on the matching inputs. A one-shot UI event either shows
 * progress or closes the screen with RESULT_OK. Addresses returned by AddOperatingAddressActivity
 * arrive in onActivityResult, which copies the adapter's list, replaces or appends the address and
 * resubmits the list.
 */
package com.dalmeto.cash.ui.my_profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.verification.step_2.error.ValueItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.alert.ConfirmAlertDialog;
import app.dialog.NavigationEvent;
import app.profile.UserProfile;
import app.ui.binding.EditMyProfileBinding;
import app.ui.profile.AddAddressHandler;
import app.ui.profile.AddressAdapter;
import app.ui.profile.EditMyProfileActivityBase;
import app.ui.profile.EditProfileClickListener;
import app.ui.profile.PhonePrefixWatcher;
import app.ui.profile.RemoveAddressHandler;
import app.ui.profile.RemovePhotoCoroutine;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Edits my details, photo (camera, gallery or remove) and, for a business, the operating
 * addresses (AddOperatingAddressActivity, request code 176); saving asks to confirm first.
 */
public class EditMyProfileActivity extends EditMyProfileActivityBase {

    /**
     * onActivityResult only handles results that come back with this code, and the add button
     * launches with it.
     */
    public static final int REQUEST_CODE_ADDRESS = 176;

    public EditMyProfileBinding binding;
    public AddressAdapter adapter;
    private EditProfileViewModel viewModel;
    /**
     * Not kept in the saved instance state, so a recreated activity fills the form again from the
     * stored profile.
     */
    private boolean filled;

    public static EditMyProfileBinding getBinding(EditMyProfileActivity activity) {
        return activity.binding;
    }

    public static AddressAdapter getAdapter(EditMyProfileActivity activity) {
        return activity.adapter;
    }

    public EditProfileViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EditMyProfileBinding.bind(LayoutInflater.from(this).inflate(R.layout.activity_edit_my_profile, null, false));
        setContentView(binding.rootLayout);
        setUpToolBar(this, binding.toolbar, null, "");
        setUpBackButton(this);
        // Scoped to this activity, so the same view model is returned after a configuration change
        // and the observers below receive its latest values again.
        viewModel = new ViewModelProvider(this).get(EditProfileViewModel.class);

        // Both handlers get this activity. The adapter's differ holds the address list that
        // fillForm and onActivityResult replace as a whole.
        adapter = new AddressAdapter(new AddAddressHandler(this), new RemoveAddressHandler(this));
        binding.addressList.setLayoutManager(new LinearLayoutManager(this));
        binding.addressList.setAdapter(adapter);
        // -1: a new address, appended on return.
        binding.addAddressButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, AddOperatingAddressActivity.class);
            intent.putExtra(AddOperatingAddressActivity.EXTRA_POSITION, -1);
            startActivityForResult(intent, REQUEST_CODE_ADDRESS);
        });
        binding.contactNumberEdt.addTextChangedListener(new PhonePrefixWatcher(this));
        binding.profileImage.setOnClickListener(v -> showPhotoOptionsDialog());
        binding.saveButton.setOnClickListener(new EditProfileClickListener(this));

        viewModel.getProfile().observe(this, this::fillForm);
        // The server's field errors of a refused save (SaveProfileCoroutine), each on its field.
        viewModel.getEditItems().observe(this, errors -> {
            for (ValueItem error : errors) {
                String field = error.getFieldName();
                // Maps server field names to inputs: firstNameEng and lastNameEng go to the first
                // and last name fields. Any other name, such as a field the form lacks, yields
                // null, and its message is shown nowhere.
                EditText view = "nickname".equals(field) ? binding.nickname : "email".equals(field) ? binding.email
                        : "firstNameEng".equals(field) ? binding.firstName : "lastNameEng".equals(field) ? binding.lastName
                        : "contactNumber".equals(field) ? binding.contactNumberEdt : null;
                if (view != null) {
                    view.setError(error.getMessage());
                }
            }
        });
        viewModel.getUiState().observe(this, event -> {
            // Events are one-shot. LiveData hands its last event to every new observer, for
            // example after rotation, so the handled flag stops the screen from acting on it
            // twice.
            if (event == null || event.hasBeenHandled) {
                return;
            }
            event.hasBeenHandled = true;
            // A Close event only shows the progress bar. Any other event hides it, reports
            // RESULT_OK to the caller and closes the screen.
            if (event.content instanceof NavigationEvent.Close) {
                binding.progress.setVisibility(View.VISIBLE);
            } else {
                binding.progress.setVisibility(View.GONE);
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }

    /** The stored profile fills the form once; later updates leave the user's edits alone. */
    private void fillForm(UserProfile profile) {
        if (profile == null || filled) {
            return;
        }
        filled = true;
        UserProfile.ProfileInfo info = profile.info;
        if (info != null) {
            binding.firstName.setText(info.firstName);
            binding.lastName.setText(info.lastName);
            binding.nickname.setText(info.nickname);
            binding.email.setText(info.email);
            binding.email.setEnabled(info.canEditEmail);
            // The stored number is shown after a fixed prefix. A null number leaves only the
            // prefix, "+374 ".
            binding.contactNumberEdt.setText("+374 " + (info.contactNumber != null ? info.contactNumber : ""));
            Glide.with(this).load(info.profilePicture).into(binding.profileImage);
            // A fresh list is built so the differ gets its own instance. A null address list gives
            // an empty address section.
            List<AddressDTOS> addresses = new ArrayList<>();
            if (info.addressDTOS != null) {
                addresses.addAll(info.addressDTOS);
            }
            // The null commit callback means nothing runs after the diff is applied.
            adapter.differ.submitList(addresses, null);
        }
        // This runs even when info is null, so the address section's visibility depends on the
        // account type alone.
        binding.addressLayout.setVisibility(profile.isBusiness() ? View.VISIBLE : View.GONE);
    }

    /** Save: asks to confirm; SaveConfirmListener sends the changes. */
    public void handleClick() {
        ConfirmAlertDialog.Builder builder = new ConfirmAlertDialog.Builder(this);
        builder.message = getString(R.string.save_profile_confirm);
        builder.positiveText = getString(R.string.save);
        builder.negativeText = getString(R.string.cancel);
        builder.listener = new app.ui.profile.SaveConfirmListener(this);
        new ConfirmAlertDialog(builder).show();
    }

    @Override
    public Function1<File, Unit> getPhotoCallback() {
        // The base class calls this with the chosen file. The file is kept in the view model for
        // the save and previewed at once from the local copy.
        return file -> {
            viewModel.setSelectedPhoto(file);
            Glide.with(this).load(file).into(binding.profileImage);
            return Unit.INSTANCE;
        };
    }

    @Override
    protected Function1<File, Unit> getFileCallback() {
        return null;
    }

    @Override
    protected void onPhotoRemoved() {
        // Runs on the IO dispatcher in the view model's scope, so it continues through a
        // configuration change and is cancelled only when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new RemovePhotoCoroutine(viewModel, null));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, results with another request code and results without data are
        // ignored.
        if (requestCode == REQUEST_CODE_ADDRESS && resultCode == Activity.RESULT_OK && data != null) {
            AddressDTOS address = (AddressDTOS) data.getSerializableExtra(AddOperatingAddressActivity.EXTRA_RESULT);
            // A missing position reads as -1, the same value the add button sends.
            int position = data.getIntExtra(AddOperatingAddressActivity.EXTRA_POSITION, -1);
            // A new list instance is needed because resubmitting the differ's own list would be
            // ignored, so a copy is changed and then submitted.
            List<AddressDTOS> addresses = new ArrayList<>(adapter.differ.getCurrentList());
            // An index inside the list replaces that address; for example, position 1 of 3 edits
            // the second address. A position of -1, or an index past the end such as 3 of 3,
            // appends instead.
            if (position >= 0 && position < addresses.size()) {
                addresses.set(position, address);
            } else {
                addresses.add(address);
            }
            adapter.differ.submitList(addresses, null);
        }
    }
}
