/*
 * Collects a settings screen's controls: two buttons of different types, a check box, two radio
 * buttons, three texts and an appcompat toolbar. Screen code reads the choices through these
 * fields after the constructor sets them.
 */
package app.ui.binding;

import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class SettingsOptionsBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton button;

    public final AppCompatButton button1;

    public final CheckBox checkBox;

    public final RadioButton radioButton1;

    public final TextView textView;

    public final RadioButton radioButton2;

    public final TextView textView1;

    /**
     * materialToolbar has the plain appcompat Toolbar type despite its name, so material-only
     * toolbar methods are not available on it.
     */
    public final Toolbar materialToolbar;

    public final TextView textView2;

    public SettingsOptionsBinding(ConstraintLayout rootView,
            AppBarLayout appBarLayout, ConstraintLayout constraintLayout,
            MaterialButton button, AppCompatButton button2,
            CheckBox checkBox, RadioGroup radioGroup,
            ProgressOverlayBinding progressOverlayBinding,
            RadioButton radioButton3, TextView textView, RadioButton radioButton4,
            TextView textView1, Toolbar materialToolbar,
            TextView textView2) {
        this.rootView = rootView;
        this.button = button;
        // button1 takes the button2 argument, an AppCompatButton, while button is the
        // MaterialButton.
        this.button1 = button2;
        this.checkBox = checkBox;
        // Radio arguments are renumbered: radioButton3 fills radioButton1 and radioButton4 fills
        // radioButton2.
        this.radioButton1 = radioButton3;
        this.textView = textView;
        this.radioButton2 = radioButton4;
        this.textView1 = textView1;
        this.materialToolbar = materialToolbar;
        this.textView2 = textView2;
    }

}
