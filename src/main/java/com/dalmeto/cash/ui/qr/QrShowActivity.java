/*
 * Shows one or two QR pages in a ViewPager2 with matching tabs: the user's code, plus the store's
 * code when EXTRA_SUB_QR_KEY holds text. Every string extra is read through extra, which turns a
 * missing value into an empty string, and then handed to QrPagerAdapter.
 */
package com.dalmeto.cash.ui.qr;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import com.dalmeto.cash.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.qr.BackClickListener;
import app.qr.QrPagerAdapter;
import app.qr.QrShowActivityBase;
import app.qr.QrTabConfigurator;

/**
 * Shows a user's QR (EXTRA_QR_KEY) and, when there is one, the store's QR (EXTRA_SUB_QR_KEY).
 */
public class QrShowActivity extends QrShowActivityBase {

    /**
     * The page index selected when the screen opens.
     */
    public static final int INITIAL_TAB = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_show);
        findViewById(R.id.back).setOnClickListener(new BackClickListener(this));

        Intent intent = getIntent();
        String subQr = extra(intent, "EXTRA_SUB_QR_KEY");
        ViewPager2 viewPager = findViewById(R.id.viewPager);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        // A missing or empty sub QR gives a page count of 1; any other value gives 2.
        viewPager.setAdapter(new QrPagerAdapter(this, subQr.length() == 0 ? 1 : 2,
                extra(intent, "EXTRA_QR_KEY"), subQr, extra(intent, "EXTRA_USER_NAME"),
                extra(intent, "EXTRA_BRAND_NAME"), extra(intent, "EXTRA_USER_PROFILE_IMAGE")));
        new TabLayoutMediator(tabLayout, viewPager, QrTabConfigurator.INSTANCE).attach();
        // Passing false selects the page without the scroll animation.
        viewPager.setCurrentItem(INITIAL_TAB, false);
    }

    /**
     * Returns "" instead of null, so the length check above and the adapter never receive null.
     */
    private static String extra(Intent intent, String key) {
        String value = intent.getStringExtra(key);
        return value != null ? value : "";
    }
}
