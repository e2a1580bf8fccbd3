/*
 * Zero-argument Kotlin function that opens the profile screen for one store from within the map
 * fragment.
 */
package app.partners;

import androidx.fragment.app.FragmentActivity;

import com.dalmeto.cash.networking.model.partners.Store;
import com.dalmeto.cash.ui.contacts.ProfileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenStoreProfileAction extends Lambda<Unit> implements Function0<Unit> {

  public final PartnerMapFragment host;
  public final Store store;

  @Override public Unit invoke() {
    // requireActivity throws IllegalStateException if the fragment is no longer attached when this
    // runs.
    FragmentActivity activity = host.requireActivity();
    ProfileActivity.Companion.openProfile(activity, store.getStoreId());
    return Unit.INSTANCE;
  }

  public OpenStoreProfileAction(PartnerMapFragment host, Store store) {
    super(0);
    this.host = host;
    this.store = store;
  }
}
