/*
 * Wraps AddReprFragment.onActionClick as a one-argument Kotlin function. For the clicked contact
 * it opens the conversation screen from the fragment's host activity, passing the contact's user
 * id, display name and image URL. The remaining slots are given null.
 */
package app.representatives;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalmeto.cash.ui.chat.ConversationActivity;
import com.dalmeto.cash.ui.representatives.AddReprFragment;

import app.contacts.ContactItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ContactActionClickFunction extends FunctionReferenceImpl implements Function1 {
   public ContactActionClickFunction(AddReprFragment fragment) {
      super(1, fragment, AddReprFragment.class, "onActionClick", "onActionClick(Lcom/dalmeto/cash/ui/contacts/ContactItem;)V", 0);
   }

   @Override
   public Object invoke(Object o) {
      ContactItem item = (ContactItem) o;
      // A null contact throws here, before any screen is started.
      Intrinsics.checkNotNullParameter(item, "p1");
      Fragment fragment = (AddReprFragment) this.receiver;
      ConversationActivity.Companion companion = ConversationActivity.Companion;
      // requireActivity throws IllegalStateException when the fragment is not attached, so a click
      // that arrives after detaching fails at this point.
      FragmentActivity activity = fragment.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
      ConversationActivity.Companion.start$default(companion, activity, item.getUserId(), null, item.getDisplayName(), item.getImageUrl(),
            null, 36);
      return Unit.INSTANCE;
   }
}
