/*
 * Pager adapter backed by two parallel lists, fragments and tab titles, that callers fill directly
 * through the public fields.
 */
package app.market.post.category.subcategory;

import androidx.fragment.app.FragmentStatePagerAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class CategoryPagerAdapter extends FragmentStatePagerAdapter {
    public List<Fragment> fragments = new ArrayList();
    public List<String> titles = new ArrayList();

    public CategoryPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        // The count comes from titles, so every title needs a fragment at the same index or
        // getItem throws IndexOutOfBoundsException.
        return this.titles.size();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return this.titles.get(i);
    }

    @Override
    public Fragment getItem(int i) {
        return this.fragments.get(i);
    }
}
