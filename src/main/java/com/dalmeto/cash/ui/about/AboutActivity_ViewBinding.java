package com.dalmeto.cash.ui.about;

import android.view.View;
import android.widget.LinearLayout;

import b0.b.d;

import butterknife.Unbinder;

import com.dalmeto.cash.R;

public class AboutActivity_ViewBinding implements Unbinder {
  public AboutActivity_ViewBinding(AboutActivity aboutActivity, View view) {
    // ButterKnife.bind(activity, view) finds this class by its name and fills linksLinearLayout
    // from that view.
    aboutActivity.linksLinearLayout = d.a(d.b(view, R.id.linksLinearLayout, "field 'linksLinearLayout'"), R.id.linksLinearLayout, "field 'linksLinearLayout'", LinearLayout.class);
  }
}
