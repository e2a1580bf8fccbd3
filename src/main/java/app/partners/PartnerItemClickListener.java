/*
 * List item listener for the partners screen. Only a plain click has its own behaviour here: it
 * opens the clicked partner's profile. Approve, delete, long click, reject and see-more are each
 * forwarded with this listener to the matching ItemCallbackDispatch helper.
 */
package app.partners;

import com.dalmeto.cash.networking.model.partners.PartnerItem;
import com.dalmeto.cash.ui.contacts.ProfileActivity;
import com.dalmeto.cash.ui.partners.PartnersActivity;

import app.core.ItemCallbackDispatch;
import app.core.ItemListener;

public final class PartnerItemClickListener<T> implements ItemListener {
  public final PartnersActivity activity;
  @Override
  public void onItemClick(Object item, int position) {
    // The list must contain PartnerItem objects; any other type fails this cast.
    PartnerItem itemPartner = (PartnerItem) item;
    ProfileActivity.Companion.openProfile(activity, itemPartner.getId());
  }

  public PartnerItemClickListener(PartnersActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemApprove(Object item, int position) {
    // The remaining callbacks pass this listener along so the shared helper receives the same
    // arguments.
    ItemCallbackDispatch.dispatchApprove(this, item, position);
  }

  @Override
  public void onItemDelete(Object item, int position) {
    ItemCallbackDispatch.dispatchDelete(this, item, position);
  }

  @Override
  public void onItemLongClick(Object item) {
    ItemCallbackDispatch.dispatchLongClick(this, item);
  }

  @Override
  public void onItemReject(Object item, int position) {
    ItemCallbackDispatch.dispatchReject(this, item, position);
  }

  @Override
  public void onSeeMoreClick(Object item, int position) {
    ItemCallbackDispatch.dispatchSeeMoreClick(this, item, position);
  }
}
