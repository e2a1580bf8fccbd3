/*
 * A shared-wallets screen: a ViewPager holding two fragments, a QuadaFenFragment and then a
 * SharedWithMeFragment, bound to a TabLayout. The starting tab comes from the "key_tab_number"
 * intent extra, or 0 when it is absent. That tab is applied to both the pager and the tab strip
 * before the QuadaFenTabListener is attached, so the listener is not told about the initial
 * selection.
 */
package com.dalmeto.cash.ui.shared_wallet;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dalmeto.cash.R;

import app.quadafen.QuadaFenActivityBase;
import app.quadafen.QuadaFenPagerAdapter;
import app.quadafen.QuadaFenTabListener;
import app.quadafen.fragment.QuadaFenFragment;
import app.wallet.sharedlist.SharedWithMeFragment;

public class QuadaFenActivity extends QuadaFenActivityBase {

    public Toolbar toolbar;
    public TextView titleView;
    public ViewPager viewPager;
    public QuadaFenPagerAdapter pagerAdapter;
    public TabLayout tabLayout;

    public QuadaFenFragment walletFragment;
    public  SharedWithMeFragment communityFragment;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shared_wallet);
        toolbar = (Toolbar) findViewById(R.id.toolbar_shared_wallets);
        titleView = (TextView) findViewById(R.id.txt_shared_wallets_title);
        viewPager = (ViewPager) findViewById(R.id.view_pager_shared_wallet_activity);
        tabLayout = findViewById(R.id.tab_layout_shared_wallets);
        setUpToolBar(QuadaFenActivity.this, toolbar, titleView, getString(R.string.shared_wallets));
        setUpBackButton(QuadaFenActivity.this);

        walletFragment    = new QuadaFenFragment();
        communityFragment = new SharedWithMeFragment();

        // The array order fixes the page order: index 0 is walletFragment and index 1 is
        // communityFragment, which is the index key_tab_number selects.
        Fragment[] listFragments = new Fragment[] {
                walletFragment,
                communityFragment
        };

        pagerAdapter = new QuadaFenPagerAdapter(getSupportFragmentManager(), this, listFragments);
        viewPager.setAdapter(pagerAdapter);
        // With only two pages, a limit of one keeps both fragments alive whichever page is shown.
        viewPager.setOffscreenPageLimit(1);
        tabLayout.setupWithViewPager(viewPager);
        // ViewPager clamps an out-of-range index, so a bad extra lands on the nearest page instead
        // of failing.
        viewPager.setCurrentItem(getIntent().getIntExtra("key_tab_number", 0));
        // Moves the tab indicator to the same index so it matches the pager at once.
        tabLayout.setScrollPosition(getIntent().getIntExtra("key_tab_number", 0), 0F, true, true);
        tabLayout.setVisibility(View.VISIBLE);
        tabLayout.addOnTabSelectedListener(new QuadaFenTabListener(QuadaFenActivity.this));
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home/up item finishes the activity, but true is returned for every item, so no
        // selection reaches other handlers.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
