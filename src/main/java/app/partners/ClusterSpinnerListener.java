/*
 * Spinner callback that recenters the map fragment on the selected cluster location. The spinner
 * positions must index straight into items. Clearing the selection does nothing.
 */
package app.partners;

import android.view.View;
import android.widget.AdapterView;

import com.dalmeto.cash.networking.model.partners.LocationsItem;

import java.util.List;

import app.core.MapFragment;

public final class ClusterSpinnerListener implements AdapterView.OnItemSelectedListener {

  public final List items;
  public final PartnerMapFragment fragment;

  @Override
  public void onNothingSelected(AdapterView parent) {
  }

  @Override
  public void onItemSelected(AdapterView parent, View view, int position,
      long id) {
    LocationsItem location = (LocationsItem) this.items.get(position);
    // Passes the chosen item's coordinates through MapFragment's default-argument helper; the
    // other arguments are handed over unchanged.
    MapFragment.moveCamera$default(this.fragment, location.getLatitude(), location.getLongitude(),
        12.0F, 0.0F, false, 24, (Object) null);
  }

  public ClusterSpinnerListener(PartnerMapFragment $fragment, List $items) {
    this.fragment = $fragment;
    items = $items;
  }
}
