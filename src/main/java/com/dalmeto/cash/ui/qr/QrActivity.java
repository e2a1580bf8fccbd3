package com.dalmeto.cash.ui.qr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.contacts.ProfileActivity;
import com.dalmeto.cash.ui.representatives.RepresentativePaymentActivity;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.dialog.SingleEvent;
import app.qr.LoanHistoryAdapter;
import app.qr.QrActivityBase;
import app.qr.ScanTabConfigurator;

/**
 * Tabs "scan", "my_code" and, for business accounts, "business_qr". A scanned code goes back to a
 * caller that started this screen for a result (extra "RESULT"); otherwise its user's profile
 * opens, or for a JSON store/representative code the representative payment page.
 */
public class QrActivity extends QrActivityBase {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr);
        setUpToolBar(this, (Toolbar) findViewById(R.id.toolbar), null, "");
        setUpBackButtonClose(this);

        ViewPager2 viewPager = findViewById(R.id.viewPager);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        boolean business = userManager.getUserData() != null && userManager.getUserData().isBusiness();
        viewPager.setAdapter(new LoanHistoryAdapter(this, business ? 3 : 2));
        // The camera page must not be swiped away by accident while aiming.
        viewPager.setUserInputEnabled(false);
        new TabLayoutMediator(tabLayout, viewPager, ScanTabConfigurator.INSTANCE).attach();

        QrViewModel viewModel = new ViewModelProvider(this).get(QrViewModel.class);
        viewModel.scannedCode.observe(this, event -> {
            if (event == null || event.hasBeenHandled) {
                return;
            }
            event.hasBeenHandled = true;
            onCodeScanned(event.content);
        });
    }

    public void onCodeScanned(Barcode barcode) {
        if (getCallingActivity() != null) {
            Intent intent = new Intent();
            intent.putExtra("RESULT", barcode);
            setResult(Activity.RESULT_OK, intent);
        } else if (barcode.rawValue != null && barcode.rawValue.startsWith("{")) {
            // A JSON code is a store and representative pair (StoreRepPair), not a user.
            Intent intent = new Intent(this, RepresentativePaymentActivity.class);
            intent.putExtra(RepresentativePaymentActivity.EXTRA_STORE_REP_PAIR, barcode.rawValue);
            startActivity(intent);
        } else {
            ProfileActivity.Companion.start(this, barcode.rawValue);
        }
        finish();
    }
}
