/*
 * Binds the market sort dialog layout to typed fields: a radio group with four sort buttons, a
 * switch and range slider for price, and cancel and apply buttons. inflate creates the layout
 * against an optional parent, attaches it if asked, and then calls bind. bind checks each child in
 * turn and builds the object through the private constructor, so bind is the only way to get an
 * instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.switchmaterial.SwitchMaterial;

import com.dalmeto.cash.R;

/**
 * Typed views of dialog_market_sort: the four sort options in their group, the price range
 * switch and slider, and the cancel and apply buttons.
 */
public final class DialogMarketSortBinding {
    /**
     * Private, so callers reach the root only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioGroup sortByGroup;

    @NonNull
    public final RadioButton sortByDateDesc;

    @NonNull
    public final RadioButton sortByDateAsc;

    @NonNull
    public final RadioButton sortByPriceAsc;

    @NonNull
    public final RadioButton sortByPriceDesc;

    @NonNull
    public final SwitchMaterial priceRangeSwitch;

    @NonNull
    public final RangeSlider priceRange;

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final MaterialButton applyButton;

    /**
     * Private and called only from bind, so every instance has all nine children present.
     */
    private DialogMarketSortBinding(@NonNull LinearLayout rootView,
            @NonNull RadioGroup sortByGroup,
            @NonNull RadioButton sortByDateDesc,
            @NonNull RadioButton sortByDateAsc,
            @NonNull RadioButton sortByPriceAsc,
            @NonNull RadioButton sortByPriceDesc,
            @NonNull SwitchMaterial priceRangeSwitch,
            @NonNull RangeSlider priceRange,
            @NonNull MaterialButton cancelButton,
            @NonNull MaterialButton applyButton) {
        this.rootView = rootView;
        this.sortByGroup = sortByGroup;
        this.sortByDateDesc = sortByDateDesc;
        this.sortByDateAsc = sortByDateAsc;
        this.sortByPriceAsc = sortByPriceAsc;
        this.sortByPriceDesc = sortByPriceDesc;
        this.priceRangeSwitch = priceRangeSwitch;
        this.priceRange = priceRange;
        this.cancelButton = cancelButton;
        this.applyButton = applyButton;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMarketSortBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, even when asked; parent, if given, only supplies the
        // root's layout params, and the explicit addView below does the attaching. With
        // attachToParent true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_market_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMarketSortBinding bind(@NonNull View rootView) {
        // id names the lookup in progress; e.g. if the group and all four radio buttons are found
        // but priceRangeSwitch is null, the break leaves id at R.id.priceRangeSwitch and that name
        // goes into the message.
        int id;
        missingId: {
            id = R.id.sortByGroup;
            RadioGroup sortByGroup = rootView.findViewById(id);
            if (sortByGroup == null) {
                break missingId;
            }

            id = R.id.sortByDateDesc;
            RadioButton sortByDateDesc = rootView.findViewById(id);
            if (sortByDateDesc == null) {
                break missingId;
            }

            id = R.id.sortByDateAsc;
            RadioButton sortByDateAsc = rootView.findViewById(id);
            if (sortByDateAsc == null) {
                break missingId;
            }

            id = R.id.sortByPriceAsc;
            RadioButton sortByPriceAsc = rootView.findViewById(id);
            if (sortByPriceAsc == null) {
                break missingId;
            }

            id = R.id.sortByPriceDesc;
            RadioButton sortByPriceDesc = rootView.findViewById(id);
            if (sortByPriceDesc == null) {
                break missingId;
            }

            // The switch and slider are checked after the radio buttons, so a layout missing both
            // a sort button and the slider reports the sort button.
            id = R.id.priceRangeSwitch;
            SwitchMaterial priceRangeSwitch = rootView.findViewById(id);
            if (priceRangeSwitch == null) {
                break missingId;
            }

            id = R.id.priceRange;
            RangeSlider priceRange = rootView.findViewById(id);
            if (priceRange == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            MaterialButton cancelButton = rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.applyButton;
            MaterialButton applyButton = rootView.findViewById(id);
            if (applyButton == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; the root cast comes last, so a root that
            // is not a LinearLayout throws ClassCastException instead of the missing-view message.
            return new DialogMarketSortBinding((LinearLayout) rootView, sortByGroup, sortByDateDesc, sortByDateAsc, sortByPriceAsc, sortByPriceDesc, priceRangeSwitch, priceRange, cancelButton, applyButton);
        }
        // Turns the numeric id into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
