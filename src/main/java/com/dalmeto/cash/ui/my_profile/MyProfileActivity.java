/*
 * Shows the current account's profile and lets the user edit it, open its QR code or switch
 * between accounts. onCreate wires the MyProfileViewModel streams. The profile rebinds the header,
 * and the profile list is cached in profiles for the account chooser. A one-shot save-state event
 * either opens ChangeStorePassActivity or shows a snackbar. The chooser dialog receives the cached
 * list plus click handlers bound to this activity, so it shows only the accounts that have already
 * arrived.
 */
package com.dalmeto.cash.ui.my_profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.change_password_store.ChangeStorePassActivity;
import com.dalmeto.cash.ui.qr.QrActivity;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import app.auth.SessionManager;
import app.profile.UserProfile;
import app.ui.binding.ActivityMyProfileBinding;
import app.ui.profile.AccountClickedFunction;
import app.ui.profile.CreateAccountClickedFunction;
import app.ui.profile.LogoutClickedFunction;
import app.ui.profile.MyProfileActivityBase;
import app.ui.profile.ProfileChooserDialog;
import unnamed.ProfileImageClickListener;

/**
 * My profile: picture (full screen), leaflet, QR, edit; the account chooser switches between the
 * stored accounts, adds a business or individual account, or logs out.
 */
public class MyProfileActivity extends MyProfileActivityBase {

    public static final int initMarker = 0;

    public ActivityMyProfileBinding binding;
    public SessionManager sessionManager;
    private MyProfileViewModel viewModel;
    /**
     * Null until getProfileItems first emits; showProfileChooser then falls back to an empty list.
     */
    private List<UserProfile> profiles;

    public MyProfileViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyProfileBinding.bind(LayoutInflater.from(this).inflate(R.layout.activity_my_profile, null, false));
        setContentView(binding.rootLayout);
        setUpToolBar(this, binding.toolbar, null, "");
        setUpBackButton(this);
        viewModel = new ViewModelProvider(this).get(MyProfileViewModel.class);

        viewModel.getProfile().observe(this, this::bindProfile);
        viewModel.getProfileItems().observe(this, list -> profiles = list);
        // MyProfileCallback: whether a store account can be activated for this number.
        viewModel.getSaveState().observe(this, event -> {
            // The handled flag keeps a redelivered event, for example after rotation, from opening
            // the password screen or showing the snackbar again.
            if (event == null || event.hasBeenHandled) {
                return;
            }
            event.hasBeenHandled = true;
            // The progress bar is hidden on either outcome, before the branch.
            hideProgress();
            if (event.content) {
                startActivity(new Intent(this, ChangeStorePassActivity.class).putExtra("HAS_INDIVIDUAL_ACCOUNT", true));
            } else {
                Snackbar.make(binding.rootLayout, R.string.no_business_account, Snackbar.LENGTH_LONG).show();
            }
        });
        // Another account became current: this screen shows the new one.
        viewModel.getProfileChanges().observe(this, type -> showAccountSwitchToast(type));
        binding.editButton.setOnClickListener(v -> startActivity(new Intent(this, EditMyProfileActivity.class)));
        binding.qrButton.setOnClickListener(v -> startActivity(new Intent(this, QrActivity.class)));
        binding.accountsButton.setOnClickListener(v -> showProfileChooser());
    }

    private void bindProfile(UserProfile profile) {
        if (profile == null) {
            return;
        }
        UserProfile.ProfileInfo info = profile.info;
        binding.nameText.setText(profile.displayName);
        // The nickname gets an @ prefix, so "shop" shows as "@shop". With no info or no nickname
        // the line is blanked.
        binding.nicknameText.setText(info != null && info.nickname != null ? "@" + info.nickname : "");
        // When info is missing, a null picture is passed along with the account type and display
        // name.
        binding.profileImage.setProfileInfo(info != null ? info.profilePicture : null, profile.accountType, profile.displayName);
        // The picture and leaflet listeners share a class and differ only in their first argument
        // (1 here, 0 for the leaflet). Both capture this profile, so they act on the account bound
        // last.
        binding.profileImage.setOnClickListener(new ProfileImageClickListener(1, this, profile));
        // The leaflet button is visible only when the profile has a leaflet path, but its listener
        // is set either way.
        binding.leafletButton.setVisibility(info != null && info.leafletPath != null ? View.VISIBLE : View.GONE);
        binding.leafletButton.setOnClickListener(new ProfileImageClickListener(0, this, profile));
    }

    private void showProfileChooser() {
        ProfileChooserDialog dialog = new ProfileChooserDialog();
        dialog.profiles = profiles != null ? profiles : java.util.Collections.emptyList();
        dialog.onAccountClick = new AccountClickedFunction(this);
        dialog.onCreateAccountClick = new CreateAccountClickedFunction(this);
        dialog.onLogoutClick = new LogoutClickedFunction(this);
        // The tag names this dialog fragment in the fragment manager.
        dialog.show(getSupportFragmentManager(), "ProfileChooserDialog");
    }

    public void hideProgress() {
        binding.progress.setVisibility(View.GONE);
    }
}
