/*
 * Holds the views of one profile chooser row: a ConstraintLayout root, the avatar layout, name and
 * nickname texts, and the radio button. It has no bind or inflate, so whoever builds it must find
 * the views and pass them to the constructor.
 */
package app.ui.binding;

import android.view.View;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalmeto.cash.view.ProfileImageLayout;
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Typed views of item_profile (one row of the profile chooser): avatar, name, nickname and the
 * radio button marking the current profile.
 */
public final class ItemProfileBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ProfileImageLayout imageLayout;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final MaterialRadioButton radioButton;

    public ItemProfileBinding(@NonNull ConstraintLayout root, @NonNull ProfileImageLayout imageLayout,
            @NonNull TextView name, @NonNull TextView nickname, @NonNull MaterialRadioButton radioButton) {
        this.root = root;
        this.imageLayout = imageLayout;
        this.name = name;
        this.nickname = nickname;
        this.radioButton = radioButton;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
