/*
 * Wraps AddReprFragment.bindContacts as a one-argument Kotlin function, so it can be passed where
 * such a callback is expected, for example to a LiveData observer. Each list it receives is
 * forwarded with the source tag "search". A null list throws before the fragment is reached.
 */
package app.representatives;

import com.dalmeto.cash.ui.representatives.AddReprFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BindContactsFunction extends AdaptedFunctionReference implements Function1 {
   public BindContactsFunction(AddReprFragment fragment) {
      super(1, fragment, AddReprFragment.class, "bindContacts", "bindContacts(Ljava/util/List;Ljava/lang/String;)V", 0);
   }

   @Override
   public Object invoke(Object o) {
      List list = (List) o;
      Intrinsics.checkNotNullParameter(list, "p1");
      AddReprFragment fragment = (AddReprFragment) this.receiver;
      fragment.bindContacts(list, "search");
      return Unit.INSTANCE;
   }
}
