/*
 * Observer that opens the filter screen for a result once filter data has loaded successfully,
 * preselecting the category filter saved in the wallet view model. Loading and error emissions do
 * nothing, so the screen opens only on a SUCCESS value.
 */
package app.loanbook.ui;

import android.content.Context;

import androidx.lifecycle.Observer;
import app.dialog.Resource;
import app.dialog.ResultState;
import app.filter.FilterHelper;
import app.market.FilterData;
import com.google.gson.Gson;
import com.dalmeto.cash.ui.filter.FilterActivity;
import com.dalmeto.cash.ui.loanbook.LoanbookFragment;
import com.dalmeto.cash.ui.market.Filter;
import kotlin.jvm.internal.Intrinsics;

public final class LoanbookFilterObserver<T> implements Observer<Resource<FilterData>> {
  public final LoanbookFragment fragment;

  public LoanbookFilterObserver(LoanbookFragment loanbookFragment) {
    this.fragment = loanbookFragment;
  }

  @Override
  public void onChanged(Resource<FilterData> resource) {
    Filter selected = null;
    if (resource.status == ResultState.SUCCESS) {
      LoanbookFragment loanbookFragment = this.fragment;
      int i = LoanbookFragment.DEFAULT_FLAG;
      // The saved category is a JSON string. It is parsed into a Filter with the filter helper's
      // Gson, and a null parse result fails the not-null check.
      if (loanbookFragment.getWalletViewModel().getCategory() != null) {
        FilterHelper walletRepository = loanbookFragment.getWalletViewModel().getFilterHelper();
        String selectedCategory = loanbookFragment.getWalletViewModel().getCategory();
        Object fromJson = walletRepository.gson.fromJson(selectedCategory, Filter.class);
        Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson(filterStr, Filter::class.java)");
        selected = (Filter) fromJson;
      }
      FilterActivity.IntentFactory intentFactory = FilterActivity.Companion;
      Context requireContext = loanbookFragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
      FilterData data = resource.data;
      // A SUCCESS resource must carry data; a null here throws before any screen opens.
      Intrinsics.checkNotNull(data);
      Gson gson = loanbookFragment.jsonConverter;
      // jsonConverter is initialised late, and if it is still unset the helper throws and the
      // filter screen is not started.
      if (gson == null) {
        Intrinsics.throwUninitializedPropertyAccessException("gson");
        throw null;
      }
      // The result comes back to the fragment under request code 3.
      loanbookFragment.startActivityForResult(
          FilterActivity.IntentFactory.createIntentWithDefaults(
              intentFactory, requireContext, data, selected, gson, false,
              false, false, 64), 3);
    }
  }
}
