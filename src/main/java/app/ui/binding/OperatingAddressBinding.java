/*
 * Gives typed access to the operating address form. bind looks up the toolbar, the region and city
 * pickers, the street, house and apartment fields and the save button in that order, throwing on
 * the first missing one; only then does it build the binding with the root cast to LinearLayout.
 * The class has no inflate or getRoot, so callers supply an inflated view and read rootLayout for
 * the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.dalmeto.cash.R;

/**
 * Holds the operating address form: region and city pickers, street, house and apartment, save.
 */
public final class OperatingAddressBinding {

    /**
     * Filled with the root passed to bind, cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AutoCompleteTextView regionAutoCompleteLy;

    @NonNull
    public final AutoCompleteTextView cityAutoCompleteLy;

    @NonNull
    public final EditText street;

    @NonNull
    public final EditText houseNumber;

    @NonNull
    public final EditText apartmentNumber;

    @NonNull
    public final Button saveButton;

    /**
     * Public and unchecked; a direct caller must pass every view, in the order region then city
     * for the two pickers.
     */
    public OperatingAddressBinding(@NonNull LinearLayout rootLayout, @NonNull Toolbar toolbar,
                                   @NonNull AutoCompleteTextView regionAutoCompleteLy,
                                   @NonNull AutoCompleteTextView cityAutoCompleteLy,
                                   @NonNull EditText street, @NonNull EditText houseNumber,
                                   @NonNull EditText apartmentNumber, @NonNull Button saveButton) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.regionAutoCompleteLy = regionAutoCompleteLy;
        this.cityAutoCompleteLy = cityAutoCompleteLy;
        this.street = street;
        this.houseNumber = houseNumber;
        this.apartmentNumber = apartmentNumber;
        this.saveButton = saveButton;
    }

    /**
     * Returns only when all seven child views exist; the root must also be a LinearLayout.
     */
    @NonNull
    public static OperatingAddressBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it holds the id that was not found.
        int id;
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.regionAutoCompleteLy;
            AutoCompleteTextView region = rootView.findViewById(id);
            if (region == null) {
                break missingId;
            }
            id = R.id.cityAutoCompleteLy;
            AutoCompleteTextView city = rootView.findViewById(id);
            if (city == null) {
                break missingId;
            }
            id = R.id.street;
            EditText street = rootView.findViewById(id);
            if (street == null) {
                break missingId;
            }
            id = R.id.houseNumber;
            EditText houseNumber = rootView.findViewById(id);
            if (houseNumber == null) {
                break missingId;
            }
            id = R.id.apartmentNumber;
            EditText apartmentNumber = rootView.findViewById(id);
            if (apartmentNumber == null) {
                break missingId;
            }
            id = R.id.saveButton;
            Button saveButton = rootView.findViewById(id);
            if (saveButton == null) {
                break missingId;
            }
            // Reached only when every lookup above found its view.
            return new OperatingAddressBinding((LinearLayout) rootView, toolbar, region, city, street,
                    houseNumber, apartmentNumber, saveButton);
        }
        // getResourceName turns the numeric id into its full name, for example the entry street
        // for a missing street field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
