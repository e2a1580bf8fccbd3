/*
 * Sets tab titles for the QR show pager: position 0 gets the qr string, and every other position
 * gets business_qr. For example, position 1 shows business_qr.
 */
package app.qr;

import com.google.android.material.tabs.TabLayout;
import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.qr.QrShowActivity;
import com.google.android.material.tabs.TabLayoutMediator;

public final class QrTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public static final QrTabConfigurator INSTANCE = new QrTabConfigurator();

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        int initialTab = QrShowActivity.INITIAL_TAB;
        if (position == 0) {
            tab.setText(R.string.qr);
        } else {
            tab.setText(R.string.business_qr);

        }
    }
}
