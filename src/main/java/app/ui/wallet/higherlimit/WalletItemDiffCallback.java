/*
 * Tells DiffUtil how to match wallet rows: an equal getId means the same row, and equals decides
 * whether that row's content changed.
 */
package app.ui.wallet.higherlimit;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

public final class WalletItemDiffCallback extends DiffUtil.ItemCallback {
   @Override
   public boolean areContentsTheSame(Object oldObject, Object newObject) {
      // The casts throw ClassCastException if the list holds anything other than WalletItem.
      WalletItem oldItem = (WalletItem) oldObject;
      WalletItem newItem = (WalletItem) newObject;
      return Objects.equals(oldItem, newItem);
   }

   @Override
   public boolean areItemsTheSame(Object oldObject, Object newObject) {
      WalletItem oldItem = (WalletItem) oldObject;
      WalletItem newItem = (WalletItem) newObject;
      return oldItem.getId() == newItem.getId();
   }
}
