/*
 * Click handler for the representatives filter button. It installs a listener on the fragment's
 * popup menu and shows it. The date item opens the date filter, the reps item starts
 * RepFilterActivity, and any other item resets the filter icon; every choice returns true, marking
 * it handled.
 */
package app.loanbook.ui;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentActivity;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.loanbook.LoanbookFragment;
import com.dalmeto.cash.ui.loanbook.RepFilterActivity;
import kotlin.jvm.internal.Intrinsics;
import unnamed.IntentConfigurer;

import java.util.Objects;

public final class RepFilterMenuClickListener implements View.OnClickListener {
  public final LoanbookFragment fragment;

  public RepFilterMenuClickListener(LoanbookFragment loanbookFragment) {
    this.fragment = loanbookFragment;
  }

  @Override
  public final void onClick(View view) {
    this.fragment.getPopupMenu()
        .setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
      @Override
      public final boolean onMenuItemClick(MenuItem menuItem) {
        Intrinsics.checkNotNullExpressionValue(menuItem, "item");
        int itemId = menuItem.getItemId();
        if (itemId == R.id.filter_by_date) {
          fragment.openDateFilter();
        } else if (itemId != R.id.filter_by_reps) {
          fragment.resetFilterIcon();
        } else {
          LoanbookFragment loanbookFragment = fragment;
          int i = LoanbookFragment.DEFAULT_FLAG;
          Objects.requireNonNull(loanbookFragment);
          // The configurer gets the intent before startActivity, so whatever it sets on the intent
          // is in place when RepFilterActivity starts.
          IntentConfigurer intentConfigurer = IntentConfigurer.noOpIntentConfigurer0;
          FragmentActivity requireActivity = loanbookFragment.requireActivity();
          Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
          Intent intent = new Intent(requireActivity, RepFilterActivity.class);
          intentConfigurer.invoke(intent);
          // Started without a request code, so unlike the category filter no result comes back.
          loanbookFragment.startActivity(intent, null);
        }
        return true;
      }
    });
    this.fragment.getPopupMenu()
        .show();
  }
}
