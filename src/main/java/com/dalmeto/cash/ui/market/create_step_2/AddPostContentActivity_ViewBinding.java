/*
 * Binds the three annotated views of AddPostContentActivity to their layout ids when constructed,
 * and clears them again in unbind.
 */
package com.dalmeto.cash.ui.market.create_step_2;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.helper.AutoCompleteLayout;

public class AddPostContentActivity_ViewBinding implements Unbinder {
  public AddPostContentActivity_ViewBinding(final AddPostContentActivity target, View source) {
    // Each lookup fails with an exception naming the field if the id is missing or if the view is
    // not of the expected class, so layout mismatches show up as soon as the screen is bound.
    target.regionsLayout = Utils.castView(Utils.findRequiredView(source, R.id.regionsLayout, "field 'regionsLayout'"), R.id.regionsLayout, "field 'regionsLayout'", TextInputLayout.class);
    target.regionsChooser = Utils.castView(Utils.findRequiredView(source, R.id.regionsChooser, "field 'regionsChooser'"), R.id.regionsChooser, "field 'regionsChooser'", AutoCompleteLayout.class);
    target.dropdownArrow = Utils.castView(Utils.findRequiredView(source, R.id.dropdownArrow, "field 'dropdownArrow'"), R.id.dropdownArrow, "field 'dropdownArrow'", ImageView.class);
    this.target = target;
  }

  private AddPostContentActivity target;

  @Override
  public void unbind() {
    AddPostContentActivity target = this.target;
    // unbind may be called only once; a second call finds target already null and throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.regionsLayout = null;
    target.regionsChooser = null;
    target.dropdownArrow = null;
  }
}
