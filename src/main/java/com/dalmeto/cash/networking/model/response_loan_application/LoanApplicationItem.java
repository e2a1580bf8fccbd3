/*
 * Holds one loan application row read by Gson, plus a DiffUtil callback that lets a RecyclerView
 * list tell which rows are the same item and which changed. Rows are matched by id, and a matched
 * row counts as changed only when equals finds a field that differs, so equals and hashCode must
 * be updated together when fields are added.
 */
package com.dalmeto.cash.networking.model.response_loan_application;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.annotations.SerializedName;

public class LoanApplicationItem {

    @SerializedName("requestDate")
    private String requestDate;

    /**
     * Boxed so a missing amount stays null; amount below is a primitive and becomes 0.0 instead.
     */
    @SerializedName("requestedAmount")
    private Double requestedAmount;

    @SerializedName("proposedAmount")
    private Double proposedAmount;

    @SerializedName("amount")
    private double amount;

    @SerializedName("id")
    private long id;

    @SerializedName("showCloseLoanButton")
    private boolean showCloseLoanButton;

    @SerializedName("loanStatusEnum")
    private String loanStatusEnum;

    @SerializedName("proposeDate")
    private String proposeDate;

    public boolean isShowCloseLoanButton() {
        return showCloseLoanButton;
    }

    /**
     * Builds a new callback on each call; the callback holds no state, so one instance can be kept
     * and reused.
     */
    public static DiffUtil.ItemCallback<LoanApplicationItem> getDiffUtil() {
        return new DiffUtil.ItemCallback<LoanApplicationItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull LoanApplicationItem oldItem, @NonNull LoanApplicationItem newItem) {
                // Matches rows by id alone, so two rows with the same id are the same item even if
                // everything else differs.
                return oldItem.id == newItem.id;
            }

            @Override
            public boolean areContentsTheSame(@NonNull LoanApplicationItem oldItem, @NonNull LoanApplicationItem newItem) {
                // Defers to equals below, so a change in status, dates or amounts marks the row's
                // contents as changed.
                return oldItem.equals(newItem);
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LoanApplicationItem that = (LoanApplicationItem) o;

        // Null-safe comparison: two nulls are equal, but a null and a value are not; Double.equals
        // also treats NaN as equal to NaN and 0.0 as unequal to -0.0.
        if (requestedAmount != null ? !requestedAmount.equals(that.requestedAmount) : that.requestedAmount != null)
            return false;
        if (proposedAmount != null ? !proposedAmount.equals(that.proposedAmount) : that.proposedAmount != null)
            return false;
        // Double.compare gives the same results as Double.equals for the primitive amount, which
        // keeps it consistent with the boxed fields.
        if (Double.compare(that.amount, amount) != 0) return false;
        if (id != that.id) return false;
        if (showCloseLoanButton != that.showCloseLoanButton) return false;
        if (requestDate != null ? !requestDate.equals(that.requestDate) : that.requestDate != null)
            return false;
        if (proposeDate != null ? !proposeDate.equals(that.proposeDate) : that.proposeDate != null)
            return false;
        return loanStatusEnum != null ? loanStatusEnum.equals(that.loanStatusEnum) : that.loanStatusEnum == null;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // Combines seven fields with the factor 31; proposeDate is left out, yet equal objects
        // still get equal hashes because the hash covers only fields that equals also checks.
        result = requestDate != null ? requestDate.hashCode() : 0;
        // A null amount counts as 0, and a present one is reduced to its raw 64-bit pattern before
        // folding.
        temp = requestedAmount != null ? Double.doubleToLongBits(requestedAmount) : 0L;
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = proposedAmount != null ? Double.doubleToLongBits(proposedAmount) : 0L;
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(amount);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        // Folds the 64-bit id into 32 bits by XOR of its high and low halves; for id 4294967301
        // (2^32 + 5) the halves 1 and 5 give 4.
        result = 31 * result + (int) (id ^ (id >>> 32));
        result = 31 * result + (loanStatusEnum != null ? loanStatusEnum.hashCode() : 0);
        // true adds 1 and false adds 0.
        result = 31 * result + (showCloseLoanButton ? 1 : 0);
        return result;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public Double getRequestedAmount() {
        return requestedAmount;
    }

    public Double getProposedAmount() {
        return proposedAmount;
    }

    public double getAmount() {
        return amount;
    }

    public long getId() {
        return id;
    }

    public String getLoanStatusEnum() {
        return loanStatusEnum;
    }

    public String getProposeDate() {
        return proposeDate;
    }
}
