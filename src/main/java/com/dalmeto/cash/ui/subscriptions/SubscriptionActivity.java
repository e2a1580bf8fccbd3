/*
 * Hosts a ViewPager2 with two SubscriptionFragment tabs, individuals first and businesses second,
 * linked to a TabLayout. Each fragment is created with its account type set directly from TABS by
 * position. onAttachFragment restores that type for fragments the framework recreates without it,
 * using the tag ViewPager2 assigns.
 */
package com.dalmeto.cash.ui.subscriptions;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.dalmeto.cash.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.profile.UserProfile;
import app.subscriptions.SubscriptionBaseActivity;
import app.subscriptions.SubscriptionFragment;

/**
 * The following list: one SubscriptionFragment tab for individuals and one for businesses.
 */
public class SubscriptionActivity extends SubscriptionBaseActivity {

    /**
     * Tab order: a page's position indexes this array, and the tab titles and the tag fallback
     * assume this same order.
     */
    static final UserProfile.AccountType[] TABS = {UserProfile.AccountType.Individual, UserProfile.AccountType.Business};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription);
        setUpToolBar(this, (Toolbar) findViewById(R.id.toolbar), (TextView) findViewById(R.id.toolbarTitle), getString(R.string.following));
        setUpBackButton(this);

        ViewPager2 viewPager = findViewById(R.id.viewPager);
        // Each position gets a new fragment whose account type is set on the instance, not in its
        // arguments.
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                SubscriptionFragment fragment = new SubscriptionFragment();
                fragment.accountType = TABS[position];
                return fragment;
            }

            @Override
            public int getItemCount() {
                // Two tabs, one per entry in TABS.
                return TABS.length;
            }
        });
        // Position 0 is titled individuals and every other position businesses, matching the order
        // of TABS.
        new TabLayoutMediator((TabLayout) findViewById(R.id.tabLayout), viewPager, (tab, position) ->
                tab.setText(position == 0 ? R.string.individuals : R.string.businesses)).attach();
    }

    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        super.onAttachFragment(fragment);
        // A tab restored by the framework is rebuilt without its account type; it is read back
        // from the position tag ViewPager2 gives its fragments ("f0", "f1").
        if (fragment instanceof SubscriptionFragment && ((SubscriptionFragment) fragment).accountType == null) {
            // Example: tag "f1" gives Business; "f0", or any other or missing tag, gives
            // Individual.
            String tag = fragment.getTag();
            ((SubscriptionFragment) fragment).accountType = "f1".equals(tag) ? TABS[1] : TABS[0];
        }
    }
}
