/*
 * Shared, stateless inflater the notification delegate uses to create a row view from a layout id.
 */
package app.ui.wallet.higherlimit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NotificationItemInflater extends Lambda<View> implements Function2<ViewGroup, Integer, View> {

    public static final NotificationItemInflater INSTANCE = new NotificationItemInflater();

    public NotificationItemInflater() {
        super(2);
    }

    @Override
    public View invoke(ViewGroup parent, Integer layoutRes) {
        // attachToRoot is false: the parent supplies the layout params, and RecyclerView adds the
        // view itself.
        return LayoutInflater.from(parent.getContext())
            .inflate(layoutRes, parent, false);
    }
}
