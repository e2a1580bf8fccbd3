/*
 * Holds an injected API service and Gson instance for the loan-agreement screen, with two
 * observable outputs: the apply-for-loan result wrapped in a Resource, and view-state updates
 * wrapped in SingleEvent. ViewState's one shown variant, Loaded, carries the agreement, consent
 * and signature flags plus a token.
 */
package com.dalmeto.cash.ui.apply_agreement;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.dialog.Resource;
import app.dialog.SingleEvent;
import app.network2.ApiService;

import com.google.gson.Gson;
import com.dalmeto.cash.networking.model.response_apply_loan.ResponseApplyForLoan;

public final class ApplyForLoanAgreementViewModel extends ViewModel {
   public final Gson gson;
   public final ApiService webService;
   /**
    * Both LiveData fields are created here and never reassigned, so observers can attach before
    * any value is posted.
    */
   public final MutableLiveData<Resource<ResponseApplyForLoan>> applyResult = new MutableLiveData<>();
   public final MutableLiveData<SingleEvent<ViewState>> stateLiveData = new MutableLiveData<>();

   public ApplyForLoanAgreementViewModel(ApiService webService, Gson gson) {
      super();
      this.webService = webService;
      this.gson = gson;
   }

   public abstract static class ViewState {
      public ViewState() {
      }

      /**
       * Immutable snapshot, since all four fields are final and are set only in the constructor.
       */
      public static final class Loaded extends ApplyForLoanAgreementViewModel.ViewState {
         public final boolean agreed;
         public final boolean hasConsent;
         public final boolean hasSignature;
         public final String token;

         public Loaded(boolean agreed, boolean hasConsent, boolean hasSignature, String token) {
            super();
            this.agreed = agreed;
            this.hasConsent = hasConsent;
            this.hasSignature = hasSignature;
            this.token = token;
         }
      }
   }
}
