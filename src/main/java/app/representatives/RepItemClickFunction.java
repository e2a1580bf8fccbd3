/*
 * Wraps AddReprFragment.onItemClick as a one-argument Kotlin function for user rows, and picks a
 * screen from the fragment's mode. Mode ordinal 1 opens a conversation with the user's id, display
 * name and the value from getCognitoSub. Ordinal 2 opens the user's profile by id. Any other
 * ordinal does nothing.
 */
package app.representatives;

import androidx.fragment.app.FragmentActivity;

import com.dalmeto.cash.ui.chat.ConversationActivity;
import com.dalmeto.cash.ui.contacts.ProfileActivity;
import com.dalmeto.cash.ui.representatives.AddReprFragment;
import com.dalmeto.cash.user.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RepItemClickFunction extends FunctionReferenceImpl implements Function1 {
   public RepItemClickFunction(AddReprFragment fragment) {
      super(1, fragment, AddReprFragment.class, "onItemClick", "onItemClick(Lcom/dalmeto/cash/user/User;)V", 0);
   }

   @Override
   public Object invoke(Object o) {
      User user = (User) o;
      // A null user throws here, before the mode is read.
      Intrinsics.checkNotNullParameter(user, "p1");
      AddReprFragment fragment = (AddReprFragment) this.receiver;
      int ordinal = fragment.mode.ordinal();
      if (ordinal != 1) {
         if (ordinal == 2) {
            // requireActivity throws IllegalStateException if the fragment is no longer attached.
            FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            ProfileActivity.Companion.start(activity, user.getUserId());
         }
      } else {
         ConversationActivity.Companion companion = ConversationActivity.Companion;
         FragmentActivity activity = fragment.requireActivity();
         Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
         ConversationActivity.Companion.start$default(companion, activity, user.getUserId(), null, user.getDisplayName(),
               user.getCognitoSub(), null, 36);
      }

      return Unit.INSTANCE;
   }
}
