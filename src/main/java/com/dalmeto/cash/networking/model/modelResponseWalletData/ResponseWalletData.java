/*
 * Gson-mapped wallet status that tells the screen which amounts, dates and buttons to show,
 * whether a loan is active or pending, and which verification step applies. Most fields are
 * primitives, so a missing JSON key reads as false or 0. The Boolean, Long, String, enum and
 * LoanApplicationResult fields read as null instead. The constructor sets only some fields, and
 * getSampleWalletResponse uses it to build a default instance. equals and hashCode both cover the
 * same 24 fields, so instances can be compared with a freshly received response or used as keys.
 */
package com.dalmeto.cash.networking.model.modelResponseWalletData;

import com.google.gson.annotations.SerializedName;
import com.dalmeto.cash.networking.model.response_apply_loan.LoanApplicationResult;

import java.util.Objects;

public class ResponseWalletData {

    @SerializedName("goToVerification")
    private boolean goToVerification;

    @SerializedName("availableAmount")
    private double availableAmount;

    @SerializedName("showAvailableAmount")
    private boolean showAvailableAmount;

    @SerializedName("showCloseLoanButton")
    private boolean showCloseLoanButton;

    @SerializedName("nextPaymentDate")
    private String nextPaymentDate;

    @SerializedName("showNextPaymentDate")
    private boolean showNextPaymentDate;

    @SerializedName("showApplyLoanButton")
    private boolean showApplyLoanButton;

    @SerializedName("showPaymentRequests")
    private boolean showPaymentRequests;

    @SerializedName("showLoans")
    private boolean showLoans;

    @SerializedName("showMoneyFlow")
    private boolean showMoneyFlow;

    /**
     * The JSON key "showRepresentativePayments" maps to a field with a shorter name, whose getter
     * is isShowRepresentatives. Renaming either side breaks the mapping or the callers.
     */
    @SerializedName("showRepresentativePayments")
    private boolean showRepresentatives;

    @SerializedName("hasActiveLoan")
    private boolean hasActiveLoan;

    @SerializedName("disbursedAmount")
    private double disbursedAmount;

    @SerializedName("message")
    private String message;

    @SerializedName("loanApplicationResultDTO")
    private LoanApplicationResult loanApplicationResult;

    /**
     * This is a boxed Long, so it is null when the key is absent. getSampleWalletResponse sets it
     * to -1.
     */
    @SerializedName("loanId")
    private Long loanId;

    @SerializedName("overdueAmount")
    private double overdueAmount;

    @SerializedName("nextPaymentDateRed")
    private boolean nextPaymentDateRed;

    @SerializedName("verificationStep")
    private VerificationStep verificationStep;

    @SerializedName("hasPendingLoan")
    private boolean hasPendingLoan;

    @SerializedName("canApplyForHigherLimit")
    private boolean canApplyForHigherLimit;

    @SerializedName("limitEndDate")
    private String limitEndDate;

    /**
     * This is a boxed Boolean, like canExtendWithOverdue below, so it has three states: true,
     * false, or null when the key is absent. Unboxing it without a null check throws a
     * NullPointerException.
     */
    @SerializedName("canApplyForSameLimit")
    private Boolean canApplyForSameLimit;

    @SerializedName("canExtendWithOverdue")
    private Boolean canExtendWithOverdue;

    /**
     * The constructor takes 18 of the 24 fields. showRepresentatives, disbursedAmount,
     * canApplyForHigherLimit, limitEndDate, canApplyForSameLimit and canExtendWithOverdue keep
     * their defaults: false, 0.0 or null.
     */
    public ResponseWalletData(boolean goToVerification, double availableAmount, boolean showAvailableAmount,
                              boolean showCloseLoanButton, String nextPaymentDate, boolean showNextPaymentDate,
                              boolean showApplyLoanButton, boolean showPaymentRequests, boolean showLoans,
                              boolean showMoneyFlow,boolean hasActiveLoan,String message,Long loanId,double overdueAmount,
                              boolean nextPaymentDateRed,VerificationStep verificationStep,boolean hasPendingLoan,
                              LoanApplicationResult loanApplicationResult) {
        this.goToVerification = goToVerification;
        this.availableAmount = availableAmount;
        this.showAvailableAmount = showAvailableAmount;
        this.showCloseLoanButton = showCloseLoanButton;
        this.nextPaymentDate = nextPaymentDate;
        this.showNextPaymentDate = showNextPaymentDate;
        this.showApplyLoanButton = showApplyLoanButton;
        this.showPaymentRequests = showPaymentRequests;
        this.showLoans = showLoans;
        this.showMoneyFlow = showMoneyFlow;
        this.hasActiveLoan = hasActiveLoan;
        this.message = message;
        this.loanId = loanId;
        this.overdueAmount = overdueAmount;
        this.nextPaymentDateRed = nextPaymentDateRed;
        this.verificationStep = verificationStep;
        this.hasPendingLoan = hasPendingLoan;
        this.loanApplicationResult = loanApplicationResult;
    }

    public double getAvailableAmount() {
        return availableAmount;
    }

    public String getNextPaymentDate() {
        return nextPaymentDate;
    }

    /**
     * The primitive boolean getter uses the "get" prefix rather than "is", unlike the other flag
     * getters.
     */
    public boolean getCanApplyForHigherLimit() {
        return canApplyForHigherLimit;
    }

    public String getLimitEndDate() {
        return limitEndDate;
    }

    /**
     * This getter can return null, as can getCanApplyForSameLimit, when the JSON lacked the key or
     * the object came from the constructor.
     */
    public Boolean getCanExtendWithOverdue() {
        return canExtendWithOverdue;
    }

    public Boolean getCanApplyForSameLimit() {
        return canApplyForSameLimit;
    }

    public String getMessage() {
        return message;
    }

    public Long getLoanId() {
        return loanId;
    }

    public double getOverdueAmount() {
        return overdueAmount;
    }

    public VerificationStep getVerificationStep() {
        return verificationStep;
    }

    public LoanApplicationResult getLoanApplicationResult() {
        return loanApplicationResult;
    }

    public double getDisbursedAmount() {
        return disbursedAmount;
    }

    public boolean isGoToVerification() {
        return goToVerification;
    }

    public boolean isShowAvailableAmount() {
        return showAvailableAmount;
    }

    public boolean isShowCloseLoanButton() {
        return showCloseLoanButton;
    }

    public boolean isShowNextPaymentDate() {
        return showNextPaymentDate;
    }

    public boolean isShowApplyLoanButton() {
        return showApplyLoanButton;
    }

    public boolean isShowPaymentRequests() {
        return showPaymentRequests;
    }

    public boolean isShowLoans() {
        return showLoans;
    }

    public boolean isShowMoneyFlow() {
        return showMoneyFlow;
    }

    public boolean isShowRepresentatives() {
        return showRepresentatives;
    }

    public boolean isHasActiveLoan() {
        return hasActiveLoan;
    }

    public boolean isNextPaymentDateRed() {
        return nextPaymentDateRed;
    }

    public boolean isHasPendingLoan() {
        return hasPendingLoan;
    }

    /**
     * Each call returns a new instance in which only showAvailableAmount is true. availableAmount
     * and overdueAmount are 0, the message is empty and loanId is -1. The date, verification step
     * and loan result are null, and the six fields the constructor skips keep their defaults.
     */
    public static ResponseWalletData getSampleWalletResponse(){
        return  new ResponseWalletData(false, 0, true, false,
                null, false, false,
                false, false, false,
                false, "", (long) -1, 0,
                false,
                null, false,null);
    }

    @Override
    public boolean equals(Object o) {
        // Identical references are equal without comparing any fields.
        if(this == o) return true;
        // instanceof is false for null, so equals(null) returns false here.
        if(!(o instanceof ResponseWalletData)) return false;
        ResponseWalletData that = (ResponseWalletData) o;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0.
        // Objects.equals handles null on either side. The enum is compared with != because each
        // constant has exactly one instance. LoanApplicationResult equality relies on that class's
        // own equals.
        return !(goToVerification != that.goToVerification ||
                Double.compare(that.availableAmount, availableAmount) != 0 ||
                showAvailableAmount != that.showAvailableAmount ||
                showCloseLoanButton != that.showCloseLoanButton ||
                showNextPaymentDate != that.showNextPaymentDate ||
                showApplyLoanButton != that.showApplyLoanButton ||
                showPaymentRequests != that.showPaymentRequests ||
                showLoans != that.showLoans ||
                showMoneyFlow != that.showMoneyFlow ||
                showRepresentatives != that.showRepresentatives ||
                hasActiveLoan != that.hasActiveLoan ||
                canApplyForHigherLimit != that.canApplyForHigherLimit ||
                Double.compare(that.overdueAmount, overdueAmount) != 0 ||
                nextPaymentDateRed != that.nextPaymentDateRed ||
                hasPendingLoan != that.hasPendingLoan ||
                Double.compare(that.disbursedAmount, disbursedAmount) != 0 ||
                !Objects.equals(nextPaymentDate, that.nextPaymentDate) ||
                !Objects.equals(limitEndDate, that.limitEndDate) ||
                !Objects.equals(this.canApplyForSameLimit, that.canApplyForSameLimit) ||
                !Objects.equals(this.canExtendWithOverdue, that.canExtendWithOverdue) ||
                !Objects.equals(message, that.message) ||
                        !Objects.equals(loanId, that.loanId) ||
                verificationStep != that.verificationStep ||
                !Objects.equals(loanApplicationResult, that.loanApplicationResult));
    }

    @Override
    public int hashCode() {
        // The hash uses the same 24 fields as equals, with doubles boxed so their hashes agree
        // with Double.compare. A field added to one method must be added to the other, or equal
        // objects could hash differently.
        return Objects.hash(goToVerification, availableAmount,
                showAvailableAmount, showCloseLoanButton,
                nextPaymentDate, showNextPaymentDate,
                showApplyLoanButton, showPaymentRequests,
                showLoans, showMoneyFlow, showRepresentatives,
                hasActiveLoan, canApplyForHigherLimit,
                limitEndDate, canApplyForSameLimit,
                canExtendWithOverdue, message, loanId, overdueAmount, nextPaymentDateRed,
                verificationStep, hasPendingLoan,
                disbursedAmount, loanApplicationResult);
    }

    /**
     * Gson matches a JSON string to a constant by name. A string that matches no constant
     * deserializes as null, not NONE.
     */
    public enum VerificationStep {
        NONE,
        STEP_ZERO,
        STEP_ONE,
        STEP_TWO,
        STEP_THREE,

    }
}
