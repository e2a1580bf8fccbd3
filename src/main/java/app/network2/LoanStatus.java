/*
 * Loan states, each tied to the string, color and drawable resources used to display it; several
 * states share a color and icon, such as CLOSING with PENDING.
 */
package app.network2;

import com.dalmeto.cash.R;

public enum LoanStatus {

    APPROVED(R.string.approved, R.color.color_approved, R.drawable.status_approved),
    PENDING(R.string.pending, R.color.color_pending, R.drawable.status_pending),
    CLOSING(R.string.closing, R.color.color_pending, R.drawable.status_pending),
    REJECTED(R.string.rejected, R.color.color_rejected, R.drawable.status_rejected),
    EXPIRED(R.string.expired, R.color.color_rejected, R.drawable.status_rejected),
    CLOSED(R.string.closed, R.color.color_closed, R.drawable.status_closed),
    /**
     * Zero is Android's null resource id, so UNKNOWN's getters yield no resource to load.
     */
    UNKNOWN(0, 0, 0);

    private final int text;
    private final int color;
    private final int drawable;

    LoanStatus(int text, int color, int drawable) {
        this.text = text;
        this.color = color;
        this.drawable = drawable;
    }

    public int getText() {
        return text;
    }

    public int getColor() {
        return color;
    }

    public int getDrawable() {
        return drawable;
    }

}
