/*
 * Holds a status string and item index, defaulting to NONE and -1.
 */
package app.ui.wallet.higherlimit;

public final class RepresentativeActionState {
   public String status = "NONE";
   public int index = -1;
}
