/*
 * Handles a click by opening HigherLimitActivity with the OVERDUE limit type. It follows the same
 * steps as the higher and same listeners: a local Function1 writes the close-loan flag and the
 * enum name into the Intent, then the fragment starts it for a result with request code 231.
 */
package app.loanbook.ui;

import android.content.Intent;
import android.view.View;

import app.ui.wallet.higherlimit.ProlongationOutcome;

import com.dalmeto.cash.ui.loanbook.LoanbookFragment;
import com.dalmeto.cash.ui.wallet.HigherLimitActivity;
import com.dalmeto.cash.ui.wallet.WalletViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OverdueLimitClickListener
    implements
      View.OnClickListener {

  @Override public final void onClick(final View v) {
    final Function1 extras = new Function1() {
      @Override public Object invoke(final Object o) {
        final Intent it = (Intent) o;
        // The status is read at click time, so the extra reflects the wallet data as it is then.
        it.putExtra(
            "show_close_loan",
            data.getStatus().isShowCloseLoan()
        );
        // The enum's name() string is sent, so the receiving screen must parse it back by that
        // exact name.
        it.putExtra(
            "EXTRA_LIMIT_TYPE",
            ProlongationOutcome.OVERDUE.name()
        );
        return Unit.INSTANCE;
      }
    };
    final Intent intent =
        new Intent(fragment.requireActivity(), HigherLimitActivity.class);
    extras.invoke(intent);
    fragment.startActivityForResult(intent, 231, null);
  }

  public final LoanbookFragment fragment;
  public final WalletViewData data;

  public OverdueLimitClickListener(
      final LoanbookFragment fragment,
      final WalletViewData data) {
    this.fragment = fragment;
    this.data = data;
  }
}
