package app.market;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dalmeto.cash.R;

/**
 * There are exactly two tabs: position 0 is products and 1 is services. Both fragments are built
 * once here, and the fields always hold the fragments the pager shows, so callers reach their
 * adapters directly.
 */
public class MarketPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    public MarketFilterFragment productFragment;
    public MarketFilterFragment serviceFragment;
    public Context context;

    public MarketPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        this.context = context;
        this.productFragment = new MarketFilterFragment();
        this.serviceFragment = new MarketFilterFragment();
    }

    // Page title
    @Override
    public CharSequence getPageTitle(int i) {
        // Any position other than 0 or 1 gets a null title.
        if (i == 0) {
            return this.context.getString(R.string.product);
        }
        if (i != 1) {
            return null;
        }
        return this.context.getString(R.string.service);
    }

    // Page fragment
    @Override
    public Fragment getItem(int i) {
        if (i == 0) {
            return this.productFragment;
        }
        if (i != 1) {
            return null;
        }
        return this.serviceFragment;
    }

    // Page shown. After a restore the pager hands back the fragments the system recreated
    // instead of calling getItem, so the fields move to those, keeping the listener.
    @Override
    public Object instantiateItem(ViewGroup container, int i) {
        MarketFilterFragment fragment = (MarketFilterFragment) super.instantiateItem(container, i);
        if (i == 0) {
            fragment.listener = this.productFragment.listener;
            this.productFragment = fragment;
        } else {
            fragment.listener = this.serviceFragment.listener;
            this.serviceFragment = fragment;
        }
        return fragment;
    }

    // Page count
    @Override
    public int getCount() {
        // Must match the positions handled in d and l.
        return 2;
    }
}
