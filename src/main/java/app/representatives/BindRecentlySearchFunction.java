/*
 * Binds the recent searches section of AddReprFragment as a one-argument Kotlin function. When the
 * fragment has showRecents set, it starts an animated transition on the scroll view. An empty or
 * null list hides both the list and its title. A non-empty list shows them and submits the list to
 * the recents adapter's differ, which scrolls back to the top once committed. When showRecents is
 * false, the call changes nothing. The binding and the adapter must already exist, or the Kotlin
 * lateinit helper throws.
 */
package app.representatives;

import android.view.View;

import androidx.transition.TransitionManager;

import com.dalmeto.cash.ui.representatives.AddReprFragment;

import app.core.ScreenLoggingFragment;
import app.list.adapter.DiffListAdapter;
import app.core.shared.databinding.FragmentZeppaNetworkBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BindRecentlySearchFunction extends FunctionReferenceImpl implements Function1 {
   public BindRecentlySearchFunction(AddReprFragment fragment) {
      super(1, fragment, AddReprFragment.class, "bindRecentlySearchList", "bindRecentlySearchList(Ljava/util/List;)V", 0);
   }

   @Override
   public Object invoke(Object o) {
      List list = (List) o;
      AddReprFragment fragment = (AddReprFragment) this.receiver;
      if (fragment.showRecents) {
         FragmentZeppaNetworkBinding binding = fragment.binding;
         // A missing binding throws through the lateinit helper. The throw null after it is never
         // reached and only ends the branch for the compiler's flow checks.
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         // The transition must start before the visibility changes, so the scroll view animates
         // the section appearing or disappearing.
         TransitionManager.beginDelayedTransition(binding.scrollView, ScreenLoggingFragment.Companion.getAccDecTransition());

         // The recent searches section is hidden while it has nothing to show
         if (list == null || list.isEmpty()) {
            FragmentZeppaNetworkBinding listBinding = fragment.binding;
            if (listBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            View recentList = listBinding.recentlySearchedRecyclerView;
            Intrinsics.checkNotNullExpressionValue(recentList, "binding.recentlySearchedRecyclerView");
            // 8 is View.GONE, so the hidden list and title take up no space in the layout.
            recentList.setVisibility(8);
            FragmentZeppaNetworkBinding titleBinding = fragment.binding;
            if (titleBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            View title = titleBinding.recentlySearchedTitle;
            Intrinsics.checkNotNullExpressionValue(title, "binding.recentlySearchedTitle");
            title.setVisibility(8);
         } else {
            FragmentZeppaNetworkBinding listBinding = fragment.binding;
            if (listBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            View recentList = listBinding.recentlySearchedRecyclerView;
            Intrinsics.checkNotNullExpressionValue(recentList, "binding.recentlySearchedRecyclerView");
            // 0 is View.VISIBLE, which brings back both the list and its title.
            recentList.setVisibility(0);
            FragmentZeppaNetworkBinding titleBinding = fragment.binding;
            if (titleBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            View title = titleBinding.recentlySearchedTitle;
            Intrinsics.checkNotNullExpressionValue(title, "binding.recentlySearchedTitle");
            title.setVisibility(0);
            DiffListAdapter adapter = fragment.recentlySearchedAdapter;
            // The recents adapter must be created before the first non-empty list arrives, or this
            // throws.
            if (adapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("recentlySearchedAdapter");
               throw null;
            }

            AddReprScrollRunnable scrollRunnable = new AddReprScrollRunnable(fragment);
            // The differ compares the new list with the current one off the main thread and runs
            // the runnable after the result is committed. The scroll therefore happens only once
            // the new rows are in place.
            adapter.differ.submitList(list, scrollRunnable);
         }
      }

      return Unit.INSTANCE;
   }
}
