/*
 * Lifecycle observer that opens the filter screen once filter data has loaded. It pairs the
 * emitted data with the view model's current filter and a shared Gson instance.
 */
package app.partners;

import androidx.lifecycle.Observer;

import android.content.Context;
import android.content.Intent;

import com.dalmeto.cash.ui.filter.FilterActivity;
import com.dalmeto.cash.ui.market.Filter;
import com.dalmeto.cash.ui.partners.PartnersActivity;

import app.dialog.Resource;
import app.market.FilterData;
import app.network2.GsonProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the {@link FilterActivity} with the loaded filter data and the current filter.
 */
public final class FilterResultObserver<T> implements Observer<T> {

  public final PartnersActivity activity;

  @Override
  public final void onChanged(T t) {
    Resource res = (Resource) t;
    FilterActivity.IntentFactory factory = FilterActivity.Companion;
    Context context = activity;
    Object value = res.data;
    // The emitted Resource must carry data; a null value throws here instead of opening the
    // screen.
    Intrinsics.checkNotNull(value);
    FilterData filterData = (FilterData) value;
    Filter filter = activity.getViewModel().filter;
    Intent intent = factory.createIntent(context, filterData, filter, GsonProvider.getGson(), false, true, false);
    // Request code 3 identifies this launch when the activity's onActivityResult receives the
    // result.
    activity.startActivityForResult(intent, 3);
  }

  public FilterResultObserver(PartnersActivity activity) {
    this.activity = activity;
  }
}
