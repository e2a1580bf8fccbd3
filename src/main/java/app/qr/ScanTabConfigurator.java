package app.qr;

import com.google.android.material.tabs.TabLayout;
import com.dalmeto.cash.R;

import f0.s.b.k;

/**
 * Tab titles: 0 gets "scan", 1 gets "my_code", and any other position gets "business_qr".
 */
public final class ScanTabConfigurator implements f.k.a.d.a0.b.b_2 {
    public static final ScanTabConfigurator INSTANCE = new ScanTabConfigurator();

    @Override
    public final void onConfigureTab(TabLayout.g tab, int position) {
        k.f(tab, "tab");
        if (position == 0)
            tab.a(R.string.scan);
        else if (position != 1)
            tab.a(R.string.business_qr);
        else
            tab.a(R.string.my_code);
    }
}
