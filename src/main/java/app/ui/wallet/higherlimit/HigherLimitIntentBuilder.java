/*
 * Kotlin Function1 that fills an Intent for the higher-limit flow with the activity's limit type
 * name and, from its loan agreement, the higher limit and the leaflet path, then returns Unit.
 */
package app.ui.wallet.higherlimit;

import android.content.Intent;

import com.dalmeto.cash.networking.model.response_apply_loan.ResponseApplyForLoanAgreement;
import com.dalmeto.cash.ui.wallet.HigherLimitActivity;

public final class HigherLimitIntentBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HigherLimitActivity activity;

    @Override
    public Object invoke(Object receiver) {
        Intent intent = (Intent) receiver;
        // name() throws if limitType is null, so the activity must have set it before this runs.
        intent.putExtra("EXTRA_LIMIT_TYPE", this.activity.limitType.name());

        ResponseApplyForLoanAgreement agreement = this.activity.loanAgreement;
        // With no agreement loaded, both agreement extras are put as null.
        intent.putExtra("EXTRA_HIGHER_LIMIT_VALUE", agreement != null ? agreement.getHigherLimit() : null);

        ResponseApplyForLoanAgreement leafletAgreement = this.activity.loanAgreement;
        intent.putExtra("EXTRA_HIGHER_LEAFLET_PATH",
                leafletAgreement != null ? leafletAgreement.getHigherLimitLeafletPath() : null);
        return kotlin.Unit.INSTANCE;
    }

    public HigherLimitIntentBuilder(HigherLimitActivity activity) {
        super(1);
        this.activity = activity;
    }
}
