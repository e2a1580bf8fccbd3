/*
 * Stateless type check the adapter delegate uses to claim list entries. It accepts an item exactly
 * when it is a NotificationItem, ignoring the list and position arguments.
 */
package app.ui.wallet.higherlimit;

import com.dalmeto.cash.ui.wallet.NotificationItem;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class IsNotificationItem extends Lambda<Boolean> implements Function3<WalletItem, List<? extends WalletItem>, Integer, Boolean> {

    public static final IsNotificationItem INSTANCE = new IsNotificationItem();

    public IsNotificationItem() {
        super(3);
    }

    @Override
    public Boolean invoke(WalletItem item, List<? extends WalletItem> walletItems, Integer integer) {
        return item instanceof NotificationItem;
    }
}
