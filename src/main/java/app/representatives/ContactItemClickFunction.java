/*
 * Wraps AddReprFragment.onItemClick as a one-argument Kotlin function for contact rows, and picks
 * a screen by the fragment's mode. Mode ordinal 1 opens a conversation with the contact's user id,
 * display name and image URL. Ordinal 2 opens the contact's profile by user id. Any other ordinal
 * ignores the click.
 */
package app.representatives;

import androidx.fragment.app.FragmentActivity;

import com.dalmeto.cash.ui.chat.ConversationActivity;
import com.dalmeto.cash.ui.contacts.ProfileActivity;
import com.dalmeto.cash.ui.representatives.AddReprFragment;

import app.contacts.ContactItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ContactItemClickFunction extends FunctionReferenceImpl implements Function1 {
   public ContactItemClickFunction(AddReprFragment fragment) {
      super(1, fragment, AddReprFragment.class, "onItemClick", "onItemClick(Lcom/dalmeto/cash/ui/contacts/ContactItem;)V", 0);
   }

   @Override
   public Object invoke(Object o) {
      ContactItem item = (ContactItem) o;
      // A null contact throws here, before the mode is read.
      Intrinsics.checkNotNullParameter(item, "p1");
      AddReprFragment fragment = (AddReprFragment) this.receiver;
      // Example: a mode with ordinal 0 matches neither branch, so invoke returns Unit without
      // starting anything.
      int ordinal = fragment.mode.ordinal();
      if (ordinal != 1) {
         if (ordinal == 2) {
            // requireActivity throws if the fragment has been detached when the click lands.
            FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            ProfileActivity.Companion.start(activity, item.getUserId());
         }
      } else {
         ConversationActivity.Companion companion = ConversationActivity.Companion;
         FragmentActivity activity = fragment.requireActivity();
         Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
         ConversationActivity.Companion.start$default(companion, activity, item.getUserId(), null, item.getDisplayName(),
               item.getImageUrl(), null, 36);
      }

      return Unit.INSTANCE;
   }
}
