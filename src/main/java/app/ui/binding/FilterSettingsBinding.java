/*
 * Gathers the controls of a filter settings panel: minimum and maximum labels, a price range
 * slider, an availability switch and a sort radio group with four options. Screen code reads the
 * chosen range, switch state and sort option through these fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FilterSettingsBinding {
    public final ConstraintLayout rootView;

    public final TextView minLabel;

    public final TextView maxLabel;

    public final RangeSlider priceRangeSlider;

    public final SwitchMaterial availableSwitch;

    public final MaterialRadioButton sortRadioOne;

    public final MaterialRadioButton sortRadioTwo;

    public final RadioGroup sortRadioGroup;

    public final MaterialRadioButton sortRadioThree;

    public final MaterialRadioButton sortRadioFour;

    /**
     * sortRadioGroup sits between sortRadioTwo and sortRadioThree in the argument list. The four
     * MaterialRadioButton parameters share a type, so a positional swap changes which option a
     * field points to without a compile error.
     */
    public FilterSettingsBinding(ConstraintLayout rootView, TextView minLabel,
            TextView maxLabel, View view, RangeSlider priceRangeSlider,
            SwitchMaterial availableSwitch, TextView sectionLabelSort,
            MaterialRadioButton sortRadioOne, MaterialRadioButton sortRadioTwo,
            RadioGroup sortRadioGroup, MaterialRadioButton sortRadioThree,
            MaterialRadioButton sortRadioFour, TextView textView) {
        this.rootView = rootView;
        this.minLabel = minLabel;
        this.maxLabel = maxLabel;
        // A RangeSlider reports its thumbs as a list of values. The label texts are not tied to it
        // here, so callers must update minLabel and maxLabel themselves.
        this.priceRangeSlider = priceRangeSlider;
        this.availableSwitch = availableSwitch;
        this.sortRadioOne = sortRadioOne;
        this.sortRadioTwo = sortRadioTwo;
        this.sortRadioGroup = sortRadioGroup;
        this.sortRadioThree = sortRadioThree;
        this.sortRadioFour = sortRadioFour;
    }

}
