/*
 * Click handling on the representative payment page, selected by kind: kind 0 opens the
 * representative's profile, kind 1 opens the store's profile, and kind 2 starts payment to the
 * store. The holder is a PageObserver whose this$0 field supplies the activity, and the
 * representative is a RepPaymentPage.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.dalmeto.cash.networking.model.representative.RepPaymentPage;
import com.dalmeto.cash.ui.contacts.ProfileActivity;
import com.dalmeto.cash.ui.pay.PayActivity;
import com.dalmeto.cash.ui.representatives.RepresentativePaymentActivity;
import com.dalmeto.cash.ui.representatives.RepresentativePaymentActivity.PageObserver;

import java.util.Objects;

public final class RepresentativePaymentClickListener implements View.OnClickListener {

	// Selects which action this listener performs
	public final int kind;
	public final Object holder;
	public final Object representative;

	@Override
	public final void onClick(View view) {
		int kind = this.kind;
		if (kind != 0) {
			if (kind != 1) {
				if (kind != 2) {
					// Kinds outside 0 to 2 throw a NullPointerException.
					throw null;
				}
				RepresentativePaymentActivity activity = ((PageObserver) holder).this$0;
				RepPaymentPage it = (RepPaymentPage) representative;
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
				int REQUEST_CODE = RepresentativePaymentActivity.REQUEST_CODE;
				Objects.requireNonNull(activity);
				long storeId = it.getStoreId();
				String storeBrandName = it.getStoreBrandName();
				long representativeUserId = it.getRepresentativeUserId();
				Intent payIntent = new Intent(activity, PayActivity.class);
				payIntent.putExtra("key_id", storeId);
				payIntent.putExtra("key_name", storeBrandName);
				// Besides the store id and brand name that other pay launches also send, the
				// representative's user id goes under rep_ids.
				payIntent.putExtra("rep_ids", representativeUserId);
				activity.startActivityForResult(payIntent, 1234);
				// The page finishes right after launching payment, so it leaves the back stack.
				activity.finish();
				return;
			}
			ProfileActivity.Companion.openProfile(((PageObserver) holder).this$0, ((RepPaymentPage) representative).getStoreId());
			return;
		}
		ProfileActivity.Companion.openProfile(((PageObserver) holder).this$0, ((RepPaymentPage) representative).getRepresentativeUserId());
		return;
	}

	public RepresentativePaymentClickListener(int kind, Object holder, Object representative) {
		this.kind = kind;
		this.holder = holder;
		this.representative = representative;
	}

}
