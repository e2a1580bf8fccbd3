/*
 * Coroutine body that loads the region list with a blocking call on the view model's service. It
 * returns the response's list, or an empty list when either the body or its list is null. create
 * builds a fresh instance bound to the same view model, and invoke runs it at once with Unit.
 */
package app.partners;

import com.dalmeto.cash.networking.NetworkResponse;
import com.dalmeto.cash.networking.model.Region;
import com.dalmeto.cash.ui.partners.PartnerViewModel;

import java.util.List;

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
   c = "com.dalmeto.cash.ui.partners.PartnerViewModel$getRegions$2",
   f = "PartnerViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class RegionsFetcher extends SuspendLambda implements Function2<Object, Object, Object> {

  public final PartnerViewModel viewModel;

  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the coroutine was resumed with a failure instead of a value.
    ResultKt.throwOnFailure($result);
    NetworkResponse<List<Region>> body;
    try {
      // Blocks the current thread until the response arrives; an IOException is passed on
      // unchanged through sneakyThrow.
      body = (NetworkResponse) this.viewModel.service.regions().execute().body();
    } catch (java.io.IOException e) {
      throw sneakyThrow(e);
    }
    List response;
    // Both null checks fall through to the empty list, so callers never receive null.
    if (body != null) {
      response = body.getResponse();
      if (response != null) {
        return response;
      }
    }
    response = EmptyList.INSTANCE;
    return response;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    Intrinsics.checkNotNullParameter(completion, "completion");
    Function2 var3 = new RegionsFetcher(this.viewModel, completion);
    return (Continuation) var3;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((RegionsFetcher)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
  }

  public RegionsFetcher(PartnerViewModel $receiver, Continuation completion) {
    super(2, completion);
    viewModel = $receiver;
  }

  // T is inferred as RuntimeException at the call site, so the checked IOException leaves without
  // a throws clause.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
