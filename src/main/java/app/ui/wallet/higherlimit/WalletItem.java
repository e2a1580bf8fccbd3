/*
 * Base type for wallet list rows: each subclass supplies an id and value equality, which
 * WalletItemDiffCallback uses to match and compare rows.
 */
package app.ui.wallet.higherlimit;

public abstract class WalletItem {
    /**
     * Fixed ids, distinct negative values from -1 to -8.
     */
    public static final int applyCloseLoanId = -6;
    public static final int balanceId = -2;
    public static final int headerId = -7;
    public static final int loanStatusId = -8;
    public static final int overdueId = -4;
    public static final int paymentDateId = -3;
    public static final int verificationId = -1;
    public static final int walletActionsId = -5;
    public static final WalletItem.Companion Companion = new WalletItem.Companion();

    public abstract int getId();

    @Override
    public abstract int hashCode();

    @Override
    public abstract boolean equals(Object other);

    public static final class Companion {
    }
}
