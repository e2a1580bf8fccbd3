/*
 * ViewPager2 adapter that maps three fixed page positions to new fragments: scanning, showing a
 * code and the profile QR.
 */
package app.qr;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class LoanHistoryAdapter extends FragmentStateAdapter {
    public final int itemCount;

    public LoanHistoryAdapter(AppCompatActivity activity, int itemCount) {
        super(activity);
        this.itemCount = itemCount;
    }
    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public Fragment createFragment(int position) {
        if (position == 0) {
            return new QrScanFragment();
        }
        if (position == 1) {
            return new QrCodeFragment();
        }
        if (position == 2) {
            return new ProfileQrFragment();
        }
        // Any position past 2 throws, so the itemCount passed to the constructor must not exceed
        // 3.
        throw new IllegalStateException("Only 3 items supported");
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }
}
