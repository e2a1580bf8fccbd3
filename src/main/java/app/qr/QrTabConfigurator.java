package app.qr;

import com.google.android.material.tabs.TabLayout;
import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.qr.QrShowActivity;

/**
 * Tab titles: position 0 gets "qr", and every other position gets "business_qr".
 */
public final class QrTabConfigurator implements f.k.a.d.a0.b.b_2 {
    public static final QrTabConfigurator INSTANCE = new QrTabConfigurator();

    @Override
    public final void onConfigureTab(TabLayout.g tab, int position) {
        int initialTab = QrShowActivity.INITIAL_TAB;
        if (position == 0) {
            tab.a(R.string.qr);
        } else {
            tab.a(R.string.business_qr);

        }
    }
}
