/*
 * Turns the agreement reply for the loan application screen into screen state. A reply must have
 * code 200 and a body. The agreement text and the borrower's full name are copied into the
 * activity. The list of selectable loan limits is rebuilt with padding rows and handed to the
 * activity's adapter, and the first real limit becomes the selection. The parent controller's
 * callbacks field must hold the ApplyForLoanActivity itself, because it is cast to that type.
 */
package app.applyloan;

import app.model.LoanItem;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.response_apply_loan.ResponseApplyForLoanAgreement;
import com.dalmeto.cash.ui.apply_for_loan.ApplyForLoanActivity;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AgreementCallback implements Callback<ResponseApplyForLoanAgreement>{
    public final ApplyLoanController parent;

    public AgreementCallback(ApplyLoanController parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(Call<ResponseApplyForLoanAgreement> call, Response<ResponseApplyForLoanAgreement> response) {
        Object body = response.body();
        // A reply with any other code or no body leaves the previous text, label, list and
        // selection as they were.
        if (body != null && response.code() == 200) {
            ApplyLoanController.ApplyLoanCallbacks callbacks = parent.callbacks;
            ResponseApplyForLoanAgreement agreement = (ResponseApplyForLoanAgreement) body;
            ApplyForLoanActivity activity = (ApplyForLoanActivity) callbacks;
            activity.currentText = agreement.getAgreementText();
            activity.currentLabel = agreement.getFirstName() + " " + agreement.getLastName();
            // Two empty rows pad each end of the list, so the first limit sits at index 2
            ArrayList<LoanItem> list = new ArrayList<>();
            activity.loanItems = list;
            list.add(new LoanItem("", -1L));
            activity.loanItems.add(new LoanItem("", -1L));
            String currency = activity.getString(R.string.amd);
            long[] loanLimits = agreement.getLoanLimits();
            for (long limit : loanLimits) {
                activity.loanItems.add(new LoanItem(currency, limit));
            }
            activity.loanItems.add(new LoanItem("", -1L));
            activity.loanItems.add(new LoanItem("", -1L));
            LoanItemAdapter adapter = activity.loanAdapter;
            adapter.items = activity.loanItems;
            adapter.notifyDataSetChanged();
            // Example: limits {50000, 100000} give rows [pad, pad, 50000, 100000, pad, pad], so
            // index 2 holds 50000. An empty limits array puts a padding row at index 2, so
            // selectedId becomes -1.
            activity.selectedId = activity.loanItems.get(2).value;
        }
    }

    @Override
    public void onFailure(Call<ResponseApplyForLoanAgreement> call, Throwable t) {

    }
}
