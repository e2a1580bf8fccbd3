/*
 * Opens the agreement screen from the loan application activity. The selected limit, the agreement
 * text and the full name go in as intent extras, and the activity waits for a result under request
 * code 601.
 */
package app.applyloan;

import android.content.Intent;
import android.view.View;

import com.dalmeto.cash.ui.apply_agreement.ApplyForLoanAgreementActivity;
import com.dalmeto.cash.ui.apply_for_loan.ApplyForLoanActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ApplyAgreementClickListener implements View.OnClickListener {
   public final ApplyForLoanActivity activity;
   @Override
   public final void onClick(View view) {
      ApplyForLoanActivity target = activity;
      final ApplyLoanController controller = target.presenter;
      String fullNameForAgreement = target.currentLabel;
      long checkedItemValue = target.selectedId;
      String agreementText = target.currentText;
      // Each check throws if its value is null. A click before the agreement reply has filled the
      // label and text therefore fails here instead of opening the screen.
      Objects.requireNonNull(controller);
      Intrinsics.checkNotNullParameter(target, "context");
      Intrinsics.checkNotNullParameter(fullNameForAgreement, "fullName");
      Intrinsics.checkNotNullParameter(agreementText, "copiedText");

      Intent intent = new Intent(target, ApplyForLoanAgreementActivity.class);
      intent.putExtra("checkedItemValue", checkedItemValue);
      intent.putExtra("agreement_text", agreementText);
      intent.putExtra("full_name_for_agreement", fullNameForAgreement);
      target.startActivityForResult(intent, 601);
   }

   public ApplyAgreementClickListener(ApplyForLoanActivity activity) {
      this.activity = activity;

   }
}
