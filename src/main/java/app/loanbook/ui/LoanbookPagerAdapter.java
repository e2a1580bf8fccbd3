/*
 * Supplies ViewPager2 pages straight from LoanbookFragment's items list. Position i returns the
 * existing fragment at index i rather than a new one, and the page count is the list size, so the
 * list's order is the page order.
 */
package app.loanbook.ui;

import androidx.fragment.app.Fragment;
import com.dalmeto.cash.ui.loanbook.LoanbookFragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class LoanbookPagerAdapter extends FragmentStateAdapter {
    public final LoanbookFragment owner;

    public LoanbookPagerAdapter(LoanbookFragment owner, Fragment fragment) {
        super(fragment);
        this.owner = owner;
    }

    @Override
    public Fragment createFragment(int i) {
        return this.owner.items.get(i);
    }

    @Override
    public int getItemCount() {
        return this.owner.items.size();
    }
}
