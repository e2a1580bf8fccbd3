/*
 * Supplies the two pages of a ViewPager2 QR screen. Position 0 builds a QrArgsFragment for the
 * main QR key, and position 1 builds a QrShowFragment for the sub QR key. The values given at
 * construction are copied into each page's arguments bundle, so each page reads them from its own
 * arguments. getItemCount returns the caller's count as it is, while createFragment accepts only
 * positions 0 and 1.
 */
package app.qr;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class QrPagerAdapter extends FragmentStateAdapter {
    /**
     * Returned unchanged by getItemCount; createFragment throws for any position other than 0 and
     * 1.
     */
    public final int itemCount;
    public final String qr;
    public final String subQr;
    public final String userName;
    public final String brandName;
    public final String userProfileImg;

    public QrPagerAdapter(AppCompatActivity activity, int itemCount, String qr, String subQr, String userName, String brendName,
            String userProfileImg) {
        super(activity);
        // Each check throws if its argument is null, so all six stored values are non-null.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(qr, "qr");
        Intrinsics.checkNotNullParameter(subQr, "subQr");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(brendName, "brendName");
        Intrinsics.checkNotNullParameter(userProfileImg, "userProfileImg");

        this.itemCount = itemCount;
        this.qr = qr;
        this.subQr = subQr;
        this.userName = userName;
        this.brandName = brendName;
        this.userProfileImg = userProfileImg;
    }

    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            String qrKey = this.qr;
            String name = this.userName;
            String brand = this.brandName;
            String profileImage = this.userProfileImg;
            Intrinsics.checkNotNullParameter(qrKey, "qr");
            Intrinsics.checkNotNullParameter(name, "username");
            Intrinsics.checkNotNullParameter(brand, "brandName");
            Intrinsics.checkNotNullParameter(profileImage, "userProfileImg");
            // Page 0's bundle carries all four values, including the brand name, which page 1 does
            // not receive.
            Fragment qrArgsFragment = new QrArgsFragment();

            Bundle bundle = new Bundle();
            bundle.putString("EXTRA_USER_NAME", name);
            bundle.putString("EXTRA_BRAND_NAME", brand);
            bundle.putString("EXTRA_USER_PROFILE_IMAGE", profileImage);
            bundle.putString("EXTRA_QR_KEY", qrKey);
            qrArgsFragment.setArguments(bundle);

            return qrArgsFragment;

        } else if (position == 1) {
            String subQrKey = this.subQr;
            String name = this.userName;
            String profileImage = this.userProfileImg;
            // The sub QR key is checked under the label qr, so a failure message would name qr
            // rather than subQr.
            Intrinsics.checkNotNullParameter(subQrKey, "qr");
            Intrinsics.checkNotNullParameter(name, "username");
            Intrinsics.checkNotNullParameter(profileImage, "userProfileImg");

            Fragment qrShowFragment = new QrShowFragment();
            // QrShowFragment reads EXTRA_SUB_QR_KEY from this bundle for its image, sharing and
            // saving.
            Bundle bundle2 = new Bundle();
            bundle2.putString("EXTRA_USER_NAME", name);
            bundle2.putString("EXTRA_USER_PROFILE_IMAGE", profileImage);
            bundle2.putString("EXTRA_SUB_QR_KEY", subQrKey);
            qrShowFragment.setArguments(bundle2);
            return qrShowFragment;

        } else throw new IllegalStateException("Only " + '2' + " items supported");
    }


    @Override
    public int getItemCount() {
        return this.itemCount;
    }
}
