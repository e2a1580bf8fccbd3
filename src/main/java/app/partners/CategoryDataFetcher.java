/*
 * Coroutine body that loads post categories with a blocking call on the view model's service and
 * returns them as a list. The response map's keys are copied into each Category before it is
 * added. create builds a fresh instance bound to the same view model, and invoke runs that
 * instance at once with Unit as its result.
 */
package app.partners;

import com.dalmeto.cash.networking.model.response_add_post_category.Category;
import com.dalmeto.cash.ui.partners.PartnerViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(
   c = "com.dalmeto.cash.ui.partners.PartnerViewModel$getCategoryData$2",
   f = "PartnerViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class CategoryDataFetcher extends SuspendLambda implements Function2<Object, Object, Object> {

  public final PartnerViewModel viewModel;

  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the coroutine was resumed with a failure instead of a value.
    ResultKt.throwOnFailure($result);
    Map categories;
    try {
      // The call blocks the current thread until the response arrives; a null body, as
      // execute().body() can return, falls through to the empty list below.
      categories = (HashMap) this.viewModel.service.getPostCategories().execute().body();
    } catch (java.io.IOException e) {
      // The IOException leaves unchanged and unwrapped; sneakyThrow just rethrows it, and this
      // throw is only there to satisfy the compiler.
      throw sneakyThrow(e);
    }
    if (categories != null) {
      ArrayList list = new ArrayList<>(categories.size());
      // Each category takes its map key
      for (Map.Entry entry : (Set<Map.Entry>) categories.entrySet()) {
        Category category = (Category) entry.getValue();
        category.setKey((String) entry.getKey());
        list.add(category);
      }
      return list;
    }
    return EmptyList.INSTANCE;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    Intrinsics.checkNotNullParameter(completion, "completion");
    Function2 var3 = new CategoryDataFetcher(this.viewModel, completion);
    return (Continuation) var3;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((CategoryDataFetcher)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
  }

  public CategoryDataFetcher(PartnerViewModel $receiver, Continuation completion) {
    super(2, completion);
    viewModel = $receiver;
  }

  // T is inferred as RuntimeException at the call site, so a checked exception can be thrown
  // without a throws clause.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
