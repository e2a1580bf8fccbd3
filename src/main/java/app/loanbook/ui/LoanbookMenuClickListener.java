/*
 * Click handler for the loanbook filter button. It installs a listener on the fragment's popup
 * menu and then shows the menu. Choosing categories builds LiveData of filter data, observes it
 * with LoanbookFilterObserver, and that observer opens the filter screen. Choosing date opens the
 * date filter, and any other item resets the filter icon.
 */
package app.loanbook.ui;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.MutableLiveData;
import app.dialog.Resource;
import app.dialog.ResultState;
import app.filter.FilterDataLoad;
import app.filter.FilterHelper;
import app.market.FilterData;
import kotlinx.coroutines.BuildersKt;
import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.loanbook.LoanbookFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class LoanbookMenuClickListener implements View.OnClickListener {
  public final LoanbookFragment fragment;

  public LoanbookMenuClickListener(LoanbookFragment loanbookFragment) {
    this.fragment = loanbookFragment;
  }

  @Override
  public final void onClick(View view) {
    // The menu listener is set again on every click before showing, replacing any earlier one.
    this.fragment.getPopupMenu()
        .setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
      @Override
      public final boolean onMenuItemClick(MenuItem menuItem) {
        Intrinsics.checkNotNullExpressionValue(menuItem, "item");
        switch (menuItem.getItemId()) {
          case R.id.filter_by_categories:
            LoanbookFragment loanbookFragment = fragment;
            int i = LoanbookFragment.DEFAULT_FLAG;
            FilterHelper walletRepository = loanbookFragment.getWalletViewModel().getFilterHelper();
            MutableLiveData liveData = null;
            // With config already held, the LiveData starts as SUCCESS, so the observer opens the
            // filter screen as soon as the fragment is started.
            if (walletRepository.config != null) {
              FilterData filterData = walletRepository.config;
              ResultState status = ResultState.SUCCESS;
              Resource<FilterData> resource =
                  new Resource<>(status, filterData, null);
              liveData = new MutableLiveData<>(resource);
            } else {
              // Without config, LOADING is set first and FilterDataLoad is launched on the IO
              // dispatcher in the helper's scope to fill the same LiveData; the observer acts only
              // on a SUCCESS value.
              liveData = new MutableLiveData<>();
              ResultState status = ResultState.LOADING;
              liveData.setValue(new Resource<>(status, null, null));
              MutableLiveData loading = liveData;
              BuildersKt.launch(walletRepository.scope, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                  (scope, continuation) -> new FilterDataLoad(walletRepository, loading).load(continuation));
            }
            // Each selection adds a new observer bound to the fragment's lifecycle, so it is
            // removed when the fragment is destroyed.
            liveData.observe(loanbookFragment, new LoanbookFilterObserver<>(loanbookFragment));
            return true;
          case R.id.filter_by_date:
            fragment.openDateFilter();
            return true;
          default:
            fragment.resetFilterIcon();
            return true;
        }
      }
    });
    this.fragment.getPopupMenu()
        .show();
  }
}
