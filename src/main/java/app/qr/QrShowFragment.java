/*
 * Page that shows the image for the sub QR key along with a profile name and picture, and wires up
 * the share, save and profile controls. The view model is taken from the hosting activity's store,
 * so it is the activity-scoped QrViewModel rather than one owned by this page. Its userProfile
 * LiveData fills in the name and picture while the view exists. Each control gets an
 * ActionClickListener with its own code, and Glide loads the image for the EXTRA_SUB_QR_KEY
 * argument into the QR view.
 */
package app.qr;

import androidx.lifecycle.Observer;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.base.AppRequestManager;
import app.databinding.FragmentQrShowBinding;
import app.profile.UserProfile;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.qr.QrViewModel;
import com.dalmeto.cash.view.ProfileImageLayout;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class QrShowFragment extends QrFragmentBase {

    public static final int INITIAL_INDEX = 0;

    /**
     * The store and factory both come from the activity, so this resolves to the QrViewModel kept
     * at activity scope. The instance is created on the first getValue call.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(QrViewModel.class),
            new ViewModelStoreProvider(this),
            new ViewModelFactoryProvider(this));

    /**
     * Set in onViewCreated; requireBinding throws while it is still null.
     */
    public FragmentQrShowBinding binding;

    public QrShowFragment() {
        super(R.layout.fragment_qr_show);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding = FragmentQrShowBinding.bind(view);
        ((QrViewModel) viewModel.getValue()).userProfile.observe(getViewLifecycleOwner(), (Observer) value ->
        {
            UserProfile userProfile = (UserProfile) value;
            TextView userNameView = binding.userName;
            Intrinsics.checkNotNullExpressionValue(userNameView, "binding.userName");
            UserProfile.ProfileInfo profileInfo = userProfile.info;
            // Puts the brand name into the userName view; a profile without info gives null, which
            // the TextView shows as empty text.
            userNameView.setText(profileInfo != null ? profileInfo.brandName : null);

            ProfileImageLayout profileImageView = binding.imageLayout;
            UserProfile.ProfileInfo profileInfo2 = userProfile.info;
            // Passes the picture, or null when info is missing, and always uses the Business
            // account type.
            ProfileImageLayout.updateProfile$default(profileImageView, profileInfo2 != null ? profileInfo2.profilePicture : null, UserProfile.AccountType.Business, "", null, false, 24);

        });



        View shareButton = binding.shareQrCode;
        Intrinsics.checkNotNullExpressionValue(shareButton, "binding.shareQrCode");
        // Codes 0, 1, 2 and 3 map to share, save to photos, profile image and user name, and the
        // last two open the same profile screen.
        shareButton.setOnClickListener(new ActionClickListener(0, this));

        View saveButton = binding.saveToPhotos;
        Intrinsics.checkNotNullExpressionValue(saveButton, "binding.saveToPhotos");
        saveButton.setOnClickListener(new ActionClickListener(1, this));

        View profileImage = binding.imageLayout;
        Intrinsics.checkNotNullExpressionValue(profileImage, "binding.imageLayout");
        profileImage.setOnClickListener(new ActionClickListener(2, this));

        View userNameText = binding.userName;
        Intrinsics.checkNotNullExpressionValue(userNameText, "binding.userName");
        userNameText.setOnClickListener(new ActionClickListener(3, this));

        // The load model is the sub QR key from the arguments, or null when the fragment has no
        // arguments.
        AppRequestManager appRequestManager = (AppRequestManager) com.bumptech.glide.Glide.with(this);
        Bundle args = getArguments();

        appRequestManager
                .load(args != null ? args.getString("EXTRA_SUB_QR_KEY", "") : null)
                .into(binding.qrImage);

    }



    /**
     * Static accessor used by callbacks such as SaveResultCallback. It throws
     * UninitializedPropertyAccessException if it is called before onViewCreated has set the
     * binding.
     */
    public static final FragmentQrShowBinding requireBinding(QrShowFragment qrShowFragment) {
        FragmentQrShowBinding binding = qrShowFragment.binding;
        if (binding == null)
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        return binding;
    }
}
