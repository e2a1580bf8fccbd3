/*
 * Click handling for the loan book screen, selected by kind. Kind 0 asks the fragment to show its
 * cancel-loan dialog for the wallet data's loan id, with an empty second argument. Kind 1 opens
 * the loan suggestion screen with figures taken from the loan application result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dalmeto.cash.ui.loan_suggestion.LoanSuggestionActivity;
import com.dalmeto.cash.ui.loanbook.LoanbookFragment;
import com.dalmeto.cash.ui.wallet.WalletViewData;

public final class LoanbookClickListener implements View.OnClickListener {

	// Selects which action this listener performs
	public final int kind;
	public final Object fragment;
	public final Object walletData;

	@Override
	public final void onClick(View view) {
		int kind = this.kind;
		if (kind != 0) {
			if (kind != 1) {
				// Kinds other than 0 and 1 throw a NullPointerException.
				throw null;
			}
			Fragment fragment = (LoanbookFragment) this.fragment;
			// The requested amount, offered credit amount, loan id and both leaflet paths are all
			// read from the same loan application result and passed on as extras.
			long realLoanValue = ((WalletViewData) walletData).getLoanApplicationResult().getAmount();
			long possibleLoanValue = ((WalletViewData) walletData).getLoanApplicationResult().getAppCreditAmount();
			long loanID = ((WalletViewData) walletData).getLoanApplicationResult().getLoanId();
			String requestedAmountLeafletPath = ((WalletViewData) walletData).getLoanApplicationResult().getRequestedAmountLeafletPath();
			String proposedAmountLeafletPath = ((WalletViewData) walletData).getLoanApplicationResult().getProposedAmountLeafletPath();
			int INITIAL_VALUE = LoanSuggestionActivity.INITIAL_VALUE;
			Intent intent = new Intent(fragment.requireActivity(), LoanSuggestionActivity.class);
			intent.putExtra("real", realLoanValue);
			intent.putExtra("possible", possibleLoanValue);
			intent.putExtra("id", loanID);
			intent.putExtra("EXTRA_KEY_PROPOSED_AMOUNT_LEAFLET_PATH", proposedAmountLeafletPath);
			intent.putExtra("EXTRA_KEY_REQUESTED_AMOUNT_LEAFLET_PATH", requestedAmountLeafletPath);
			// Request code 9 lets the fragment match the result when the suggestion screen
			// returns.
			fragment.startActivityForResult(intent, 9);
			return;
		}
		((LoanbookFragment) fragment).showCancelLoanDialog(((WalletViewData) walletData).getLoanId(), "");
		return;
	}

	public LoanbookClickListener(int kind, Object fragment, Object walletData) {
		this.kind = kind;
		this.fragment = fragment;
		this.walletData = walletData;
	}

}
