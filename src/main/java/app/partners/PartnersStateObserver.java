/*
 * Observer for the partners list state that drives the progress bar, list adapter, empty message
 * and error snackbar. Success hides the progress bar, submits the list and shows the empty message
 * only for an empty list. Loading shows the progress bar. Error hides it and shows a snackbar only
 * while the network is available. Other Result types are ignored.
 */
package app.partners;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.partners.PartnersActivity;

import java.util.List;

import app.list.adapter.DiffListAdapter;
import app.dialog.Result;
import app.ui.profile2.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PartnersStateObserver<T> implements Observer<T> {

  public final PartnersActivity activity;

  @Override
  public final void onChanged(T t) {
    Result it = (Result) t;
    boolean success = it instanceof Result.Success;
    // 8 is View.GONE and 0 is View.VISIBLE in the setVisibility calls below.
    int hidden = 8;

    if (success) {
      View progressBar = PartnersActivity.getBinding(this.activity).progressBar;
      Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
      progressBar.setVisibility(8);
      DiffListAdapter adapter = activity.adapter;
      if (adapter == null) {
        // The adapter is set later, so a success that arrives before the adapter exists throws
        // here.
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      adapter.submitList((List) it.value);
      View notFound = PartnersActivity.getBinding(this.activity).notFound;
      Intrinsics.checkNotNullExpressionValue(notFound, "binding.notFound");
      List items = (List) it.value;
      // Examples: an empty list shows the not-found view; a list of two items or a null value
      // hides it.
      notFound.setVisibility((items != null ? items.isEmpty() : false) ? 0 : hidden);
    } else if (it instanceof Result.Loading) {
      View progressBar = PartnersActivity.getBinding(this.activity).progressBar;
      Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
      progressBar.setVisibility(0);
    } else if (it instanceof Result.Error) {
      View progressBar = PartnersActivity.getBinding(this.activity).progressBar;
      Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
      progressBar.setVisibility(8);
      // With no network the error only hides the progress bar. Otherwise the snackbar shows the
      // server message, or the system_error string when the message is null.
      if (AppUtils.getInstance().isNetworkAvailable(activity)) {
        ConstraintLayout root = PartnersActivity.getBinding(this.activity).root;
        String message = it.message;
        if (message == null) {
          message = activity.getString(R.string.system_error);
          Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.system_error)");
        }
        Snackbar.make(root, message, Snackbar.LENGTH_SHORT).show();
      }
    }
  }

  public PartnersStateObserver(PartnersActivity activity) {
    this.activity = activity;
  }
}
