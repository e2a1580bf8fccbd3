/*
 * Gives typed, non-null references to the filter screen's views, so callers need no lookups of
 * their own. A caller either calls inflate, which creates the layout and passes its root to bind,
 * or passes an existing root to bind directly. bind looks each view up by id in a fixed order and
 * builds the instance through the private constructor. If any lookup finds nothing, bind throws
 * rather than return a partial binding, and the message names the first id that failed. Every
 * field is final and set once, so the binding keeps no state beyond these view references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;

import com.dalmeto.cash.R;

/**
 * Typed views of fragment_filter_main: the toolbar with its clear button, the sort container,
 * the category and region rows with their chips, the CPF switch and the apply button.
 */
public final class FragmentFilterMainBinding {
    /**
     * The inflated layout's top view, returned by getRoot; bind gets it by casting the view it was
     * given to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final MaterialButton clearButton;

    @NonNull
    public final FrameLayout sortFilterContainer;

    @NonNull
    public final TextView categories;

    @NonNull
    public final ChipGroup categoriesChipGroup;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView regions;

    @NonNull
    public final ChipGroup regionsChipGroup;

    @NonNull
    public final SwitchMaterial cpfSwitch;

    @NonNull
    public final MaterialButton applyButton;

    /**
     * Private, so bind is the only way to build an instance, and bind reaches this call only after
     * every lookup has found a view.
     */
    private FragmentFilterMainBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialToolbar toolbar,
            @NonNull MaterialButton clearButton,
            @NonNull FrameLayout sortFilterContainer,
            @NonNull TextView categories,
            @NonNull ChipGroup categoriesChipGroup,
            @NonNull View divider,
            @NonNull TextView regions,
            @NonNull ChipGroup regionsChipGroup,
            @NonNull SwitchMaterial cpfSwitch,
            @NonNull MaterialButton applyButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.clearButton = clearButton;
        this.sortFilterContainer = sortFilterContainer;
        this.categories = categories;
        this.categoriesChipGroup = categoriesChipGroup;
        this.divider = divider;
        this.regions = regions;
        this.regionsChipGroup = regionsChipGroup;
        this.cpfSwitch = cpfSwitch;
        this.applyButton = applyButton;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToParent forced to false so the inflater returns the new layout rather
     * than parent, yet still uses parent to build layout params; the layout is then added by hand
     * when the caller asked for attaching.
     */
    @NonNull
    public static FragmentFilterMainBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_filter_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All ten views must exist under rootView; a ClassCastException comes from the final cast if
     * rootView is not a LinearLayout.
     */
    @NonNull
    public static FragmentFilterMainBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it still names the view that was missing.
        int id;
        // Each step stores its id before searching, and the first null lookup breaks out of this
        // block to the throw below; for example, a layout with no categories view stops at that
        // step and reports the categories id.
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.clearButton;
            MaterialButton clearButton = rootView.findViewById(id);
            if (clearButton == null) {
                break missingId;
            }

            id = R.id.sortFilterContainer;
            FrameLayout sortFilterContainer = rootView.findViewById(id);
            if (sortFilterContainer == null) {
                break missingId;
            }

            id = R.id.categories;
            TextView categories = rootView.findViewById(id);
            if (categories == null) {
                break missingId;
            }

            id = R.id.categoriesChipGroup;
            ChipGroup categoriesChipGroup = rootView.findViewById(id);
            if (categoriesChipGroup == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.regions;
            TextView regions = rootView.findViewById(id);
            if (regions == null) {
                break missingId;
            }

            id = R.id.regionsChipGroup;
            ChipGroup regionsChipGroup = rootView.findViewById(id);
            if (regionsChipGroup == null) {
                break missingId;
            }

            id = R.id.cpfSwitch;
            SwitchMaterial cpfSwitch = rootView.findViewById(id);
            if (cpfSwitch == null) {
                break missingId;
            }

            id = R.id.applyButton;
            MaterialButton applyButton = rootView.findViewById(id);
            if (applyButton == null) {
                break missingId;
            }

            return new FragmentFilterMainBinding((LinearLayout) rootView, toolbar, clearButton, sortFilterContainer, categories, categoriesChipGroup, divider, regions, regionsChipGroup, cpfSwitch, applyButton);
        }
        // getResourceName returns the full "package:type/entry" name, which makes the error
        // readable without the numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
