/*
 * Opens when the app is launched from a link and shows the deep-link layout. It gets a
 * MyProfileViewModel scoped to this activity, then asks Firebase Dynamic Links to resolve the
 * launching intent. A successful result goes to a DeepLinkHandler built on this activity, and a
 * failure goes to the shared ExceptionLogger instance; both listeners are bound to this activity's
 * lifecycle.
 */
package com.dalmeto.cash.ui.deeplink;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

import app.auth.SessionManager;
import app.chat.data.WalletRepository;
import app.deeplink.DeepLinkBaseActivity;
import app.deeplink.DeepLinkHandler;
import app.deeplink.ExceptionLogger;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.my_profile.MyProfileViewModel;

public class DeepLinkActivity extends DeepLinkBaseActivity {
    public static final int defaultCode = 0;
    public MyProfileViewModel viewModel;
    public WalletRepository linkHandler;
    public SessionManager settings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deep_link);
        viewModel = new ViewModelProvider(this).get(MyProfileViewModel.class);

        // The lookup is asynchronous and starts only after the layout and view model are in place,
        // so the handler can rely on both when it runs.
        FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent())
                .addOnSuccessListener(this, new DeepLinkHandler(this))
                .addOnFailureListener(this, ExceptionLogger.instance);
    }
}
