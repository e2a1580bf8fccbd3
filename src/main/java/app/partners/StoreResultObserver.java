/*
 * Observer for a single store's details request that opens the store details sheet. On success it
 * shows a StoreDetailsDialog titled with the tapped location's nickname; tapping the title opens
 * the store's profile. Loading and error states show nothing.
 */
package app.partners;

import androidx.lifecycle.Observer;

import app.dialog.Result;

import com.dalmeto.cash.networking.model.partners.LocationsItem;
import com.dalmeto.cash.networking.model.partners.Store;

import kotlin.jvm.internal.Intrinsics;

public final class StoreResultObserver<T> implements Observer<T> {

  public final LocationsItem item;
  public final PartnerMapFragment fragment;

  public StoreResultObserver(PartnerMapFragment fragment, final LocationsItem item) {
    this.fragment = fragment;
    this.item = item;
  }

  @Override
  public final void onChanged(final T t) {
    Result it = (Result) t;
    if (it instanceof Result.Success) {
      Object value = it.value;
      // A Success must carry a Store; a null value throws here.
      Intrinsics.checkNotNull(value);
      Store store = (Store) value;
      PartnerMapFragment host = fragment;
      String name = item.getNickname();
      if (name == null) {
        // A missing nickname gives an empty title instead of null.
        name = "";
      }
      OpenStoreProfileAction onClick =
          new OpenStoreProfileAction(host, store);
      StoreDetailsDialog dialog = new StoreDetailsDialog();
      dialog.store = store;
      dialog.title = name;
      dialog.onTitleClick = onClick;
      // Shown through the child fragment manager, so the dialog belongs to the map fragment's own
      // fragment manager.
      dialog.show(host.getChildFragmentManager(), "StoreDetailDialog");
    }
  }
}
