package app.qr;

import a0.q.j0_2;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.base.AppRequestManager;
import app.databinding.FragmentQrShowBinding;
import app.profile.UserProfile;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.qr.QrViewModel;
import com.dalmeto.cash.view.ProfileImageLayout;

import f0.s.b.k;

/**
 * Shows the sub QR code stored under "EXTRA_SUB_QR_KEY" in the arguments, together with the
 * profile's brand name and picture.
 */
public final class QrShowFragment extends QrFragmentBase {

    public static final int INITIAL_INDEX = 0;

    /**
     * Store and factory both come from the activity, so this view model is shared with the hosting
     * activity rather than scoped to this fragment.
     */
    public final f0.e viewModel = a0.h.b.e.t(this, f0.s.b.r.a(QrViewModel.class),
            new ViewModelStoreProvider(this),
            new ViewModelFactoryProvider(this));

    public FragmentQrShowBinding binding;

    public QrShowFragment() {
        super(R.layout.fragment_qr_show);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // binding is set here, and requireBinding reads it from later callbacks, so those
        // callbacks only work once the view has been created.
        binding = FragmentQrShowBinding.bind(view);
        ((QrViewModel) viewModel.getValue()).userProfile.f(getViewLifecycleOwner(), (j0_2) value ->
        {
            UserProfile userProfile = (UserProfile) value;
            TextView userNameView = binding.userName;
            k.e(userNameView, "binding.userName");
            UserProfile.ProfileInfo profileInfo = userProfile.info;
            // A profile without info shows a null name instead of failing.
            userNameView.setText(profileInfo != null ? profileInfo.brandName : null);

            ProfileImageLayout profileImageView = binding.imageLayout;
            UserProfile.ProfileInfo profileInfo2 = userProfile.info;
            // The picture is always drawn as a Business account, whatever the profile itself
            // holds.
            ProfileImageLayout.updateProfile(profileImageView, profileInfo2 != null ? profileInfo2.profilePicture : null, UserProfile.AccountType.Business, "", null, false, 24);

        });



        View shareButton = binding.shareQrCode;
        k.e(shareButton, "binding.shareQrCode");
        shareButton.setOnClickListener(new ActionClickListener(0, this));

        View saveButton = binding.saveToPhotos;
        k.e(saveButton, "binding.saveToPhotos");
        saveButton.setOnClickListener(new ActionClickListener(1, this));

        View profileImage = binding.imageLayout;
        k.e(profileImage, "binding.imageLayout");
        profileImage.setOnClickListener(new ActionClickListener(2, this));

        View userNameText = binding.userName;
        k.e(userNameText, "binding.userName");
        userNameText.setOnClickListener(new ActionClickListener(3, this));

        AppRequestManager appRequestManager = f.o.a.a.i.u0(this);
        Bundle args = getArguments();

        // Without an argument bundle the loader gets null; with a bundle but no key it gets an
        // empty string.
        appRequestManager
                .r(args != null ? args.getString("EXTRA_SUB_QR_KEY", "") : null)
                .M(binding.qrImage);

    }



    /**
     * Static accessor so SaveResultCallback can reach this fragment's root layout.
     */
    public static final FragmentQrShowBinding requireBinding(QrShowFragment qrShowFragment) {
        FragmentQrShowBinding binding = qrShowFragment.binding;
        if (binding == null)
            k.l("binding");
        return binding;
    }
}
