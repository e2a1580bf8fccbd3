/*
 * Reacts to a Boolean flag for AddReprFragment. The main action button is visible only when the
 * mode is not Message and the flag is false; otherwise it is gone. A true flag clears the shown
 * contacts with an empty list and an empty source tag. A false flag clears the search term in the
 * view model and then reloads the common contacts.
 */
package app.representatives;

import android.view.View;

import androidx.lifecycle.Observer;

import com.dalmeto.cash.ui.representatives.AddReprFragment;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class MainActionObserver<T> implements Observer<T> {
   public final AddReprFragment fragment;
   @Override
   public void onChanged(T value) {
      // A null value throws when it is unboxed at its first use below.
      Boolean active = (Boolean) value;
      AddReprFragment owner = this.fragment;
      boolean showButton = false;
      View mainActionButton = AddReprFragment.getBinding(owner).mainActionButton;
      Intrinsics.checkNotNullExpressionValue(mainActionButton, "binding.mainActionButton");
      if (owner.mode != AddReprFragment.Mode.Message && !active) {
         showButton = true;
      }

      int visibility;
      if (showButton) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      mainActionButton.setVisibility(visibility);
      if (active) {
         this.fragment.bindContacts(EmptyList.INSTANCE, "");
      } else {
         this.fragment.getViewModel().updateSearchTerm(null);
         this.fragment.getViewModel().loadCommonContacts();
      }

   }

   public MainActionObserver(AddReprFragment fragment) {
      this.fragment = fragment;

   }
}
