package app.market.search;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public final class RecentsPagerAdapter extends FragmentStateAdapter {
    public final SearchPagerAdapterFactory factory;

    public RecentsPagerAdapter(SearchPagerAdapterFactory factory, Fragment fragment) {
        super(fragment);
        this.factory = factory;
    }

    @Override
    public Fragment createFragment(int position) {
        // Pages come from the factory's tabSources list, read on every call. The position must be
        // below its size.
        return (Fragment) ((List) this.factory.this$0.tabSources.getValue()).get(position);
    }

    @Override
    public int getItemCount() {
        // The page count follows the same list, so pages and count stay in step.
        return ((List) this.factory.this$0.tabSources.getValue()).size();
    }
}
