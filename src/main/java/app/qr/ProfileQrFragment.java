/*
 * Shows a store's QR code. It takes QrViewModel from the hosting activity's store and starts a
 * load only if no data has arrived yet. It fills the name, avatar and QR image when the resource
 * observer sees status ordinal 0. That success branch also saves qrFilePath and storeId on the
 * fragment, which the four click actions later read to share the path, start ProfileActivity or
 * save the image. binding is set at the start of onViewCreated and read through getBinding, which
 * throws if it is still unset.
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
import com.dalmeto.cash.ui.contacts.ProfileActivity;
import com.dalmeto.cash.ui.qr.QrViewModel;
import com.dalmeto.cash.view.ProfileImageLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ProfileQrFragment extends ScanFragmentBase {
    public QrShareBinding binding;
    /**
     * Null until a resource with data arrives; while null, sharing sends a null text extra and
     * saving does nothing.
     */
    public String qrFilePath;
    /**
     * Store id passed to ProfileActivity by the name and image clicks; it stays -1 if they are
     * tapped before data arrives.
     */
    public long storeId = -1L;

    /**
     * Both suppliers resolve against requireActivity(), so any fragment of the same activity that
     * asks for QrViewModel this way gets this same instance, and it outlives this fragment's view.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(QrViewModel.class), new ViewModelStoreSupplier(this), new ViewModelFactorySupplier(this));

    /**
     * Called on the first viewModel.getValue(), which onViewCreated makes; requireActivity throws
     * if the fragment is not attached then.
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

    public ProfileQrFragment() {
        super(R.layout.fragment_qr_show);
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException when binding is unset, so the throw
     * null after it is never reached.
     */
    public static final QrShareBinding getBinding(ProfileQrFragment fragment) {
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
        // Stored before listeners and observers are attached, since their callbacks reach the
        // views through getBinding.
        this.binding = bind;
        View view2 = bind.shareButton;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.shareQrCode");
        view2.setOnClickListener(new ActionClickListener(0, this));
        QrShareBinding binding = this.binding;
        // Each nested check re-reads the field; the matching branch at the end throws the
        // uninitialized-binding error.
        if (binding != null) {
            View view3 = binding.userNameText;
            Intrinsics.checkNotNullExpressionValue(view3, "binding.userName");
            view3.setOnClickListener(new ActionClickListener(1, this));
            QrShareBinding binding2 = this.binding;
            if (binding2 != null) {
                View view4 = binding2.profileImage;
                Intrinsics.checkNotNullExpressionValue(view4, "binding.imageLayout");
                view4.setOnClickListener(new ActionClickListener(2, this));
                QrShareBinding binding3 = this.binding;
                if (binding3 != null) {
                    View view5 = binding3.saveButton;
                    Intrinsics.checkNotNullExpressionValue(view5, "binding.saveToPhotos");
                    view5.setOnClickListener(new ActionClickListener(3, this));
                    QrViewModel viewModel2 = (QrViewModel) this.viewModel.getValue();
                    // Loads only while storeQrCodeData is null, so a re-created view on the shared
                    // model does not request the code again.
                    if (viewModel2.storeQrCodeData == null) {
                        viewModel2.loadQrCode();
                    }
                    // Observing with the view lifecycle owner drops this observer when the view is
                    // destroyed, so a new view does not stack observers.
                    viewModel2.storeResourceData.observe(getViewLifecycleOwner(), new Observer() {
                        @Override
                        public void onChanged(Object o) {
                            Resource it = (Resource) o;
                            // Ordinal 0 fills the screen from data, 1 hides the loader, 2 shows
                            // it; any other ordinal is ignored.
                            int i = it.status.ordinal();
                            if (i != 0) {
                                if (i != 1) {
                                    if (i == 2) {
                                        ProfileQrFragment.this.getBinding(ProfileQrFragment.this).loader.show();
                                        return;
                                    }
                                    return;
                                }
                                ProfileQrFragment.this.getBinding(ProfileQrFragment.this).loader.hide();
                                return;
                            }
                            ProfileQrFragment profileQrFragment = ProfileQrFragment.this;
                            String str = null;
                            ResponseProfileQrCode data = (ResponseProfileQrCode) it.data;
                            // Kept on the fragment because the share and save clicks read it long
                            // after this callback.
                            profileQrFragment.qrFilePath = data != null ? data.getFilePath() : null;
                            ProfileQrFragment profileQrFragment2 = ProfileQrFragment.this;
                            ResponseProfileQrCode data2 = (ResponseProfileQrCode) it.data;
                            profileQrFragment2.storeId = (data2 != null ? data2.getStoreId() : null).longValue();
                            TextView textView = ProfileQrFragment.this.getBinding(ProfileQrFragment.this).userNameText;
                            Intrinsics.checkNotNullExpressionValue(textView, "binding.userName");
                            ResponseProfileQrCode data3 = (ResponseProfileQrCode) it.data;
                            textView.setText(data3 != null ? data3.getBrandName() : null);
                            ProfileImageLayout profileImageLayout = ProfileQrFragment.this.getBinding(ProfileQrFragment.this).profileImage;
                            ResponseProfileQrCode data4 = (ResponseProfileQrCode) it.data;
                            if (data4 != null) {
                                str = data4.getStoreProfilePicture();
                            }
                            // The final 24 is a default-argument mask: 24 = 8 + 16 flags the
                            // fourth and fifth arguments, so the null and false here are replaced
                            // by the declared defaults. The account type is always Business and
                            // the name is empty.
                            ProfileImageLayout.updateProfile$default(profileImageLayout, str, UserProfile.AccountType.Business, "", null, false, 24);
                            // Glide loads the image from qrFilePath with a listener built around
                            // this fragment, then puts it into qrImage; the check below only
                            // asserts that into() returned non-null.
                            AppRequestBuilder<Drawable> request = ((app.base.AppRequestManager) com.bumptech.glide.Glide.with(ProfileQrFragment.this)).load(ProfileQrFragment.this.qrFilePath);
                            request.listener(new GlideImageListener(new ImageListener(ProfileQrFragment.this)));
                            Intrinsics.checkNotNullExpressionValue(request.into(ProfileQrFragment.this.getBinding(ProfileQrFragment.this).qrImage), "GlideApp.with(this)\n    \u2026   .into(binding.qrImage)");
                        }
                    });
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * One listener class serves all four buttons, choosing its behaviour from the action code
     * fixed at construction.
     */
    public static final class ActionClickListener implements View.OnClickListener {
        public final int action;
        public final ProfileQrFragment fragment;

        public ActionClickListener(int action, ProfileQrFragment fragment) {
            this.action = action;
            this.fragment = fragment;
        }

        // action 0 shares, 1 and 2 open the store profile, 3 saves the QR image
        @Override
        public final void onClick(View view) {
            int i = this.action;
            if (i == 0) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", this.fragment.qrFilePath);
                intent.setType("text/plain");
                // A chooser with no title, so the user picks which app receives the path as plain
                // text.
                this.fragment.startActivity(Intent.createChooser(intent, null));
            } else if (i == 1) {
                // Name and image taps start the same screen with the current storeId.
                FragmentActivity requireActivity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                ProfileActivity.Companion.start(requireActivity, this.fragment.storeId);
            } else if (i == 2) {
                FragmentActivity requireActivity2 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                ProfileActivity.Companion.start(requireActivity2, this.fragment.storeId);
            } else if (i == 3) {
                String filePath = this.fragment.qrFilePath;
                // Saving is skipped until a loaded resource has set the path.
                if (filePath != null) {
                    ImageFileUtils.downloadAndSaveQr(this.fragment, filePath, new SaveResultSnackbarLambda(this.fragment));
                }
            } else {
                // Only codes 0 to 3 are created here; any other code throws NullPointerException.
                throw null;
            }
        }
    }
}
