/*
 * Fills AboutActivity's links field by finding the required view and casting it to LinearLayout.
 * Unbinding does nothing, so the field keeps its reference.
 */
package com.dalmeto.cash.ui.about;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.dalmeto.cash.R;

public class AboutActivity_ViewBinding implements Unbinder {
  public AboutActivity_ViewBinding(AboutActivity aboutActivity, View view) {
    aboutActivity.linksLinearLayout = Utils.castView(Utils.findRequiredView(view, R.id.linksLinearLayout, "field 'linksLinearLayout'"), R.id.linksLinearLayout, "field 'linksLinearLayout'", LinearLayout.class);
  }

  public void unbind() {
  }
}
