/*
 * Binds three views of RalmeVioActivity by id and routes clicks on the create-post button to
 * onCreatePostClicked. unbind reverses all of it.
 */
package com.dalmeto.cash.ui.my_items_for_sale;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.dalmeto.cash.R;

public class RalmeVioActivity_ViewBinding implements Unbinder {

  /**
   * findRequiredView throws IllegalStateException when an id is missing, and castView throws when
   * the view has the wrong type. DebouncingOnClickListener drops repeated taps that arrive in
   * quick succession.
   */
  public RalmeVioActivity_ViewBinding(RalmeVioActivity target, View source) {
    target.appBarLayout = Utils.castView(Utils.findRequiredView(source, R.id.appBar, "field 'appBarLayout'"), R.id.appBar,
        "field 'appBarLayout'", AppBarLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.createPostButton,
        "field 'createPostButton' and method 'onCreatePostClicked'");
    target.createPostButton =
        Utils.castView(view, R.id.createPostButton, "field 'createPostButton'", ExtendedFloatingActionButton.class);

      view.setOnClickListener(new DebouncingOnClickListener() {
           @Override public void doClick( View clicked) {
               target.onCreatePostClicked();

           }
       });

    target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source,
        R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout,
        "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    this.target = target;
    this.createPostButtonView = view;
  }

  private RalmeVioActivity target;

  private View createPostButtonView;

  /**
   * A second call throws, because target is already null. The field is cleared before any view, so
   * the guard holds.
   */
  @Override
  public void unbind() {
    RalmeVioActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.appBarLayout = null;
    target.createPostButton = null;
    target.swipeRefreshLayout = null;
    createPostButtonView.setOnClickListener(null);
    createPostButtonView = null;
  }
}
