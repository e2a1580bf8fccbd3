/*
 * Smoothly scrolls the fragment's recent searches list back to its first row. It is run once the
 * differ has committed a submitted list.
 */
package app.representatives;

import com.dalmeto.cash.ui.representatives.AddReprFragment;

public final class AddReprScrollRunnable implements Runnable {
   public final AddReprFragment fragment;
   @Override
   public final void run() {
      AddReprFragment.getBinding(fragment).recentlySearchedRecyclerView.smoothScrollToPosition(0);
   }

   public AddReprScrollRunnable(AddReprFragment fragment) {
      this.fragment = fragment;

   }
}
