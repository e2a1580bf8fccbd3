/*
 * Sets tab titles for a pager with scan and code pages: position 0 is scan, position 1 is my_code,
 * and any other position is business_qr.
 */
package app.qr;

import com.google.android.material.tabs.TabLayout;
import com.dalmeto.cash.R;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.tabs.TabLayoutMediator;

public final class ScanTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public static final ScanTabConfigurator INSTANCE = new ScanTabConfigurator();

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // Example: position 1 gives my_code, while position 2 or any other value falls through to
        // business_qr.
        if (position == 0)
            tab.setText(R.string.scan);
        else if (position != 1)
            tab.setText(R.string.business_qr);
        else
            tab.setText(R.string.my_code);
    }
}
