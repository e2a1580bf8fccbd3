/*
 * Supplies the pages and tab titles of a pager. Pages come from the array passed in, and the
 * titles are two fixed strings read from resources when the adapter is built.
 */
package app.quadafen;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.dalmeto.cash.R;

public class QuadaFenPagerAdapter extends FragmentStatePagerAdapter {
    public Fragment[] fragments;
    public String[] titles;
    public Context context;



    public QuadaFenPagerAdapter(FragmentManager fragmentManager, Context context, Fragment[] fragments) {
        super(fragmentManager);
        this.fragments = fragments;
        this.context = context;
        // There are exactly two titles, so getPageTitle works only for positions 0 and 1, while
        // getCount follows fragments.length.
        titles = new String[]{
                this.context.getString(R.string.shared_wallet_i_shared),
                this.context.getString(R.string.shared_wallet_shared_with_me)
        };

    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

}
