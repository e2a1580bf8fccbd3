/*
 * Exposes the controls of a filter screen: two buttons, two chip groups, an availability switch,
 * title and subtitle texts, a divider and the toolbar. Chip selections and the switch state are
 * read through these fields by the screen code.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FilterChipsBinding {
    public final MaterialButton firstButton;

    public final TextView titleText;

    public final ChipGroup firstChipGroup;

    public final MaterialButton secondButton;

    public final SwitchMaterial availableSwitch;

    public final View divider;

    public final TextView subtitleText;

    public final ChipGroup secondChipGroup;

    public final MaterialToolbar toolbar;

    /**
     * Arguments alternate between groups: firstButton, titleText and firstChipGroup, then
     * secondButton, availableSwitch, divider, subtitleText and secondChipGroup. Same-typed pairs
     * can be swapped without a compile error.
     */
    public FilterChipsBinding(CoordinatorLayout rootView,
            AppBarLayout appBarLayout, MaterialButton firstButton,
            TextView titleText, ChipGroup firstChipGroup,
            MaterialButton secondButton, SwitchMaterial availableSwitch,
            View divider, TextView subtitleText,
            ChipGroup secondChipGroup, FragmentContainerView fragmentContainerView,
            MaterialToolbar toolbar) {
        // This class has no root view field, so callers must keep the inflated root themselves to
        // attach it.
        this.firstButton = firstButton;
        this.titleText = titleText;
        this.firstChipGroup = firstChipGroup;
        this.secondButton = secondButton;
        this.availableSwitch = availableSwitch;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.secondChipGroup = secondChipGroup;
        this.toolbar = toolbar;
    }

}
