/*
 * Contract for an object that attaches itself to a NotificationFragment through a single bind
 * call.
 */
package app.ui.wallet.higherlimit;

import com.dalmeto.cash.ui.wallet.NotificationFragment;

public interface NotificationFragmentBinder {

  void bind(NotificationFragment fragment);
}
