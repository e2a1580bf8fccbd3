/*
 * Mutable holder pairing a currency string with a whole-number long amount; toString prints both
 * fields for debugging output.
 */
package app.model;

public class LoanItem {

    public String currency;
    public long value;

    public LoanItem(String currency, long value) {
        this.currency = currency;
        this.value = value;
    }

    @Override
    public String toString() {
        return "ModelLoanItem{" +
                "curency='" + currency + '\'' +
                ", value=" + value +
                '}';
    }

}
