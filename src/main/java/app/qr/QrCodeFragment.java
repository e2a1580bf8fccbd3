/*
 * Shows the user's own QR code from the activity-scoped QrViewModel. One observer puts
 * profileData's name and avatar on screen. Another watches resourceData, showing or hiding the
 * loader, and at status ordinal 0 it stores qrFilePath and loads that path into qrImage. A load
 * starts only while qrCodeData is null. The share and save buttons both read the stored
 * qrFilePath, so neither has anything to work with until a resource with data arrives.
 */
package app.qr;

import androidx.lifecycle.Observer;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.base.AppRequestBuilder;
import app.dialog.Resource;
import app.ui.binding.QrShareBinding;
import app.profile.UserProfile;
import app.ui.profile2.ImageFileUtils;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.response_profile_qr_code.ResponseProfileQrCode;
import com.dalmeto.cash.ui.qr.QrViewModel;
import com.dalmeto.cash.view.ProfileImageLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class QrCodeFragment extends ShareFragmentBase {
    public QrShareBinding binding;
    /**
     * Null until the resource observer sees data; sharing then sends a null text extra and saving
     * is skipped.
     */
    public String qrFilePath;
    /**
     * Resolved against requireActivity(), so any fragment of the same activity that asks for
     * QrViewModel this way, ProfileQrFragment among them, gets this same instance; that fragment
     * reads the store fields instead.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(QrViewModel.class), new ViewModelStoreSupplier(this), new ViewModelFactorySupplier(this));

    /**
     * Invoked on the first viewModel.getValue() in onViewCreated; requireActivity throws if the
     * fragment is detached then.
     */
    public static final class ViewModelStoreSupplier extends Lambda implements Function0 {
        public final Fragment fragment;

        public ViewModelStoreSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return this.fragment.requireActivity().getViewModelStore();
        }
    }

    public static final class ViewModelFactorySupplier extends Lambda implements Function0 {
        public final Fragment fragment;

        public ViewModelFactorySupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }

    public QrCodeFragment() {
        super(R.layout.fragment_qr_show);
    }

    /**
     * Throws UninitializedPropertyAccessException while binding is unset, so the throw null is
     * never reached.
     */
    public static final QrShareBinding getBinding(QrCodeFragment fragment) {
        QrShareBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        final QrShareBinding bind = QrShareBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "FragmentQrShowBinding.bind(view)");
        // Set before any listener or observer, whose callbacks reach views only through
        // getBinding.
        this.binding = bind;
        View view2 = bind.shareButton;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.shareQrCode");
        view2.setOnClickListener(new ActionClickListener(0, this));
        QrShareBinding binding = this.binding;
        if (binding != null) {
            View view3 = binding.saveButton;
            Intrinsics.checkNotNullExpressionValue(view3, "binding.saveToPhotos");
            view3.setOnClickListener(new ActionClickListener(1, this));
            ((QrViewModel) this.viewModel.getValue()).profileData.observe(getViewLifecycleOwner(), new Observer() {
                @Override
                public void onChanged(Object o) {
                    UserProfile profile = (UserProfile) o;
                    ProfileImageLayout profileImageLayout = QrCodeFragment.this.getBinding(QrCodeFragment.this).profileImage;
                    UserProfile.ProfileInfo profileInfo = profile.info;
                    // A missing info gives a null picture; the 24 mask (8 + 16) makes the last two
                    // arguments take their declared defaults.
                    ProfileImageLayout.updateProfile$default(profileImageLayout, profileInfo != null ? profileInfo.profilePicture : null, profile.accountType, profile.displayName, null, false, 24);
                    String str = profile.displayName;
                    TextView textView = QrCodeFragment.this.getBinding(QrCodeFragment.this).userNameText;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.userName");
                    textView.setText(str);
                }
            });
            QrViewModel viewModel2 = (QrViewModel) this.viewModel.getValue();
            // Skips the request when qrCodeData is already set, so a re-created view reuses the
            // shared model's state.
            if (viewModel2.qrCodeData == null) {
                viewModel2.loadQrCode();
            }
            // Tied to the view lifecycle, so this observer is removed when the view is destroyed.
            viewModel2.resourceData.observe(getViewLifecycleOwner(), new Observer() {
                @Override
                public void onChanged(Object o) {
                    Resource it = (Resource) o;
                    // Ordinal 0 stores the path and loads the image, 1 hides the loader, 2 shows
                    // it; other ordinals do nothing.
                    int i = it.status.ordinal();
                    if (i != 0) {
                        if (i != 1) {
                            if (i == 2) {
                                QrCodeFragment.this.getBinding(QrCodeFragment.this).loader.show();
                                return;
                            }
                            return;
                        }
                        QrCodeFragment.this.getBinding(QrCodeFragment.this).loader.hide();
                        return;
                    }
                    QrCodeFragment qrCodeFragment = QrCodeFragment.this;
                    ResponseProfileQrCode data = (ResponseProfileQrCode) it.data;
                    qrCodeFragment.qrFilePath = data != null ? data.getFilePath() : null;
                    // Glide loads qrFilePath into qrImage with a listener built around this
                    // fragment; the check below only asserts that into() returned non-null.
                    AppRequestBuilder<Drawable> request = ((app.base.AppRequestManager) com.bumptech.glide.Glide.with(QrCodeFragment.this)).load(QrCodeFragment.this.qrFilePath);
                    request.listener(new ImageLoadListener(new QrCodeImageLoader(QrCodeFragment.this)));
                    Intrinsics.checkNotNullExpressionValue(request.into(QrCodeFragment.this.getBinding(QrCodeFragment.this).qrImage), "GlideApp.with(this)\n    \u2026   .into(binding.qrImage)");
                }
            });
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * One listener class serves both buttons, choosing by the action code fixed at construction.
     */
    public static final class ActionClickListener implements View.OnClickListener {
        public final int action;
        public final QrCodeFragment fragment;

        public ActionClickListener(int action, QrCodeFragment fragment) {
            this.action = action;
            this.fragment = fragment;
        }

        // action 0 shares the QR file path, action 1 saves the QR image
        @Override
        public final void onClick(View view) {
            int i = this.action;
            if (i == 0) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", this.fragment.qrFilePath);
                intent.setType("text/plain");
                // Opens a chooser without a title, letting the user pick which app receives the
                // path as plain text.
                this.fragment.startActivity(Intent.createChooser(intent, null));
            } else if (i == 1) {
                String filePath = this.fragment.qrFilePath;
                // Nothing is saved until a resource has set the path.
                if (filePath != null) {
                    ImageFileUtils.downloadAndSaveQr(this.fragment, filePath, new SaveResultHandlerAlt(this.fragment));
                }
            } else {
                // Only codes 0 and 1 are built here; others throw NullPointerException.
                throw null;
            }
        }
    }
}
