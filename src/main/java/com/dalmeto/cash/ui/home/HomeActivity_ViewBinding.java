/*
 * Connects four HomeActivity buttons to click handlers when it is constructed with the activity
 * and its root view. Each lookup goes through Utils.findRequiredView, whose description string
 * names the handler in the error it raises when the id is absent. Each handler is a
 * DebouncingOnClickListener, so a burst of taps runs only once. Two buttons open
 * NewMessageActivity with different titles, one opens the end drawer, and one opens the QR scanner
 * after a camera permission check.
 */
package com.dalmeto.cash.ui.home;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.dalmeto.cash.R;
import com.dalmeto.cash.chat.NewMessageActivity;

import app.ui.binding.DrawerBinding;

public final class HomeActivity_ViewBinding implements Unbinder {
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.qr, "method 'onQrButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Ask for camera access first; open the scanner once it is granted.
        if (androidx.core.content.ContextCompat.checkSelfPermission(target, "android.permission.CAMERA") != 0) {
          // Request code 505 identifies this request in the activity's permission result callback;
          // the scanner is not opened here after a grant.
          androidx.core.app.ActivityCompat.requestPermissions(target, new String[]{"android.permission.CAMERA"}, 505);
        } else {
          target.openQrScanner();
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.myProfileButton, "method 'onProfileButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        DrawerBinding binding = target.binding;
        // A null binding means the activity has not set it yet; the Kotlin intrinsic then throws,
        // so the drawer opens only once binding exists.
        if (binding == null) {
          kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        DrawerLayout drawerLayout = binding.drawerLayout;
        // Gravity.END with true opens the trailing-side drawer with animation.
        drawerLayout.openDrawer(Gravity.END, true);
      }
    });
    view = Utils.findRequiredView(source, R.id.plusButton, "method 'onPlusButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        Intent intent = new Intent(target, NewMessageActivity.class);
        intent.putExtra("EXTRA_TITLE", target.getString(R.string.new_message));
        target.startActivity(intent, null);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchButton, "method 'onSearchButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Opens the same screen as the plus button; only the EXTRA_TITLE text differs.
        Intent intent = new Intent(target, NewMessageActivity.class);
        intent.putExtra("EXTRA_TITLE", target.getString(R.string.messages));
        target.startActivity(intent, null);
      }
    });
  }

  // No views are held, so there is nothing to release.
  @Override
  public void unbind() {
  }
}
