/*
 * Shows a QR code built only from its argument Bundle, with no ViewModel. EXTRA_USER_NAME fills
 * the name, EXTRA_BRAND_NAME picks the account type and EXTRA_USER_PROFILE_IMAGE the avatar.
 * EXTRA_QR_KEY serves both as the image Glide loads and as the text that sharing sends. It also
 * asks for storage write permission when that is missing, and saving goes through
 * downloadAndSaveQr with SaveResultHandler reporting the result.
 */
package app.qr;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import app.base.AppRequestManager;
import app.ui.binding.QrShareBinding;
import app.profile.UserProfile;
import app.ui.profile2.ImageFileUtils;

import com.dalmeto.cash.R;
import com.dalmeto.cash.view.ProfileImageLayout;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class QrArgsFragment extends MyCodeFragmentBase {
    public static final int DEFAULT_ACTION = 0;
    public QrShareBinding binding;
    /**
     * Stays Individual unless onViewCreated finds a brand name.
     */
    public UserProfile.AccountType profileType = UserProfile.AccountType.Individual;

    public QrArgsFragment() {
        super(R.layout.fragment_qr_show);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        binding = QrShareBinding.bind(view);

        // if the permission is not granted, request it
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Request code 12; the request is asynchronous, so the setup below runs whether or not
            // permission is later granted.
            requestPermissions(
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    12);
        }

        // Without arguments this is null and the name view shows empty text; a missing key gives
        // the default "".
        final String userName = getArguments() != null ? getArguments().getString("EXTRA_USER_NAME", "") : null;
        binding.userNameText.setText(userName);

        String brandName = getArguments() != null ? getArguments().getString("EXTRA_BRAND_NAME", "") : null;

        // if extras has brand name, this is a business profile
        if (!kotlin.text.StringsKt.equals(brandName, "", false)) {
            profileType = UserProfile.AccountType.Business;
        }

        // The 24 mask (8 + 16) makes the fourth and fifth arguments take their declared defaults
        // instead of the null and false given.
        ProfileImageLayout.updateProfile$default(binding.profileImage, getArguments() != null ? getArguments().getString("EXTRA_USER_PROFILE_IMAGE", "") : null, profileType, userName, null, false, 24);

        View view2 = binding.shareButton;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.shareQrCode");
        view2.setOnClickListener(new ActionClickListener(DEFAULT_ACTION, this));
        View view3 = binding.saveButton;
        Intrinsics.checkNotNullExpressionValue(view3, "binding.saveToPhotos");
        view3.setOnClickListener(new ActionClickListener(1, this));

        AppRequestManager requestManager = (AppRequestManager) com.bumptech.glide.Glide.with(this);
        // The QR key string itself is Glide's source here, and no load listener is attached.
        requestManager.load(getArguments() != null ? getArguments().getString("EXTRA_QR_KEY", "") : null).into(binding.qrImage);
    }

    public static final class ActionClickListener implements View.OnClickListener {
        public final int action;
        public final QrArgsFragment fragment;

        public ActionClickListener(int action, QrArgsFragment fragment) {
            this.action = action;
            this.fragment = fragment;
        }

        // action 0 shares the QR key, action 1 saves the QR image
        @Override
        public final void onClick(View view) {
            int i = this.action;
            if (i == QrArgsFragment.DEFAULT_ACTION) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", this.fragment.getArguments() != null ? this.fragment.getArguments().getString("EXTRA_QR_KEY", "") : null);
                intent.setType("text/plain");
                this.fragment.startActivity(Intent.createChooser(intent, null));
            } else if (i == 1) {
                QrArgsFragment qrArgsFragment = this.fragment;
                // Read fresh from the arguments; only a fragment without arguments gets null and
                // skips saving, while a missing key still saves with "".
                String string = this.fragment.getArguments() != null ? this.fragment.getArguments().getString("EXTRA_QR_KEY", "") : null;
                if (string != null) {
                    ImageFileUtils.downloadAndSaveQr(qrArgsFragment, string, new SaveResultHandler(qrArgsFragment));
                }
            } else {
                // Only codes 0 and 1 are created here; any other code throws NullPointerException.
                throw null;
            }
        }
    }
}
