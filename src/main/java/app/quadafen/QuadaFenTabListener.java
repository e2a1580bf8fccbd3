/*
 * Listens to QuadaFenActivity's tab bar. Selecting or leaving a tab fetches the activity's current
 * pager adapter and fails fast if it is not yet set; reselecting a tab is ignored.
 */
package app.quadafen;

import com.google.android.material.tabs.TabLayout;

import com.dalmeto.cash.ui.shared_wallet.QuadaFenActivity;

import java.util.Objects;

/**
 * Tab callbacks for QuadaFenActivity. a() does nothing, and b() and c() only read state.
 */
public class QuadaFenTabListener implements TabLayout.OnTabSelectedListener {

    public final QuadaFenActivity activity;

    public QuadaFenTabListener(QuadaFenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        QuadaFenPagerAdapter adapter = activity.pagerAdapter;
        TabLayout.TabView view = tab.view;
        // Throws NullPointerException if a tab callback fires before the activity has assigned
        // pagerAdapter.
        Objects.requireNonNull(adapter);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        QuadaFenPagerAdapter adapter = activity.pagerAdapter;
        TabLayout.TabView view = tab.view;
        Objects.requireNonNull(adapter);
    }
}
